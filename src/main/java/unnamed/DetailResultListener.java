package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import ru.albevio.rolly.ui.activities.main.notifications.NotificationsFragment;

/**
 * Takes the id of an unread notification the detail dialog closed and has it marked read.
 */
public final class DetailResultListener implements FragmentResultListener {
    public final NotificationsFragment fragment;

    public DetailResultListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (result.containsKey("notification_id")) {
            fragment.viewModel.markRead(result.getLong("notification_id"));
        }
    }
}
