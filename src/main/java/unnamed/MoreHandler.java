/*
 * Turns the notifications list's endless scrolling on or off from a boolean value. true installs a
 * scroll listener that asks the view model for the next page whenever the list can no longer
 * scroll down.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.notifications.NotificationsFragment;

/**
 * While the server has more pages, scrolling to the end of the list loads the next one.
 */
public final class MoreHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NotificationsFragment fragment;

    public MoreHandler(NotificationsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        androidx.recyclerview.widget.RecyclerView list = fragment.binding.recyclerView;
        // All scroll listeners are cleared first, so repeated true values leave one listener and
        // any other value leaves none.
        list.clearOnScrollListeners();
        if (Boolean.TRUE.equals(value)) {
            list.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                    // canScrollVertically(1) is false at the bottom, so each scroll event there
                    // calls load(false) again.
                    if (!view.canScrollVertically(1)) {
                        fragment.viewModel.load(false);
                    }
                }
            });
        }
        return Unit.INSTANCE;
    }
}
