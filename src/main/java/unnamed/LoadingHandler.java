package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.notifications.NotificationsFragment;

/**
 * Shows or hides the loading state of the notifications as the view model loads a page.
 */
public final class LoadingHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final NotificationsFragment fragment;

    public LoadingHandler(int kind, NotificationsFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        fragment.isLoadingMore = Boolean.TRUE.equals(value);
        fragment.updateEmptyState();
        return Unit.INSTANCE;
    }
}
