/*
 * Observer of the notifications' refreshing flag: it stores the flag on the fragment and then has
 * the fragment recompute its empty state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.notifications.NotificationsFragment;

/**
 * Shows or hides the pull-to-refresh spinner of the notifications.
 */
public final class RefreshingHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final NotificationsFragment fragment;

    public RefreshingHandler(int kind, NotificationsFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // Any value other than Boolean.TRUE, null included, counts as not refreshing.
        fragment.isRefreshing = Boolean.TRUE.equals(value);
        // Runs after the flag is stored, so the empty state sees the new value.
        fragment.updateEmptyState();
        return Unit.INSTANCE;
    }
}
