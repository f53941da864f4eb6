/*
 * Listener for the notifications' swipe-to-refresh gesture; it hands the reload to the fragment's
 * view model.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.albevio.rolly.ui.activities.main.notifications.NotificationsFragment;

/**
 * Pull to refresh: loads the first page of notifications again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationsFragment fragment;

    public RefreshListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Passing true asks for a reload from the start rather than the next page.
        fragment.viewModel.load(true);
    }
}
