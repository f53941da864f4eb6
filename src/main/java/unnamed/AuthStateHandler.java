package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.inputphone.VkAuthFragment;

/**
 * Shows the VK ID screen's progress while the shared view model has a request running.
 */
public final class AuthStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VkAuthFragment fragment;

    public AuthStateHandler(VkAuthFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object loading) {
        fragment.setLoading(Boolean.TRUE.equals(loading));
        return Unit.INSTANCE;
    }
}
