package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;

/**
 * Hands out the code screen as the owner of its view model.
 */
public final class ViewModelOwnerProvider extends Lambda<InputCodeFragment> implements Function0<InputCodeFragment> {
    public final InputCodeFragment fragment;

    public ViewModelOwnerProvider(InputCodeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public InputCodeFragment invoke() {
        return fragment;
    }
}
