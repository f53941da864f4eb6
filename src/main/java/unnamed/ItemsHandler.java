/*
 * Takes the loaded list, reading null as empty, and stores it on the fragment. It marks loading as
 * done, replaces the adapter's rows with the list, and redraws every row before the fragment
 * updates its empty view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.notifications.NotificationsFragment;

/**
 * Puts the loaded notifications on screen.
 */
public final class ItemsHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NotificationsFragment fragment;

    public ItemsHandler(NotificationsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // Turning null into an empty list keeps null out of the steps below.
        java.util.List list = value != null ? (java.util.List) value : java.util.Collections.emptyList();
        fragment.items = list;
        fragment.isLoaded = true;
        fragment.adapter.items.clear();
        fragment.adapter.items.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        fragment.updateEmptyState();
        return Unit.INSTANCE;
    }
}
