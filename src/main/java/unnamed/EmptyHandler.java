package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.notifications.NotificationsFragment;

/**
 * Redraws the empty and error views when the view model reports a failed load.
 */
public final class EmptyHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final NotificationsFragment fragment;

    public EmptyHandler(int kind, NotificationsFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        fragment.updateEmptyState();
        return Unit.INSTANCE;
    }
}
