package unnamed;

import android.content.DialogInterface;

import ru.albevio.rolly.ui.activities.main.MainActivity;

/**
 * The dialog's sign-in button: opens code entry when the authorization can be renewed, else
 * registration.
 */
public final class AuthDialogPositiveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final SyncEvent event;

    public AuthDialogPositiveListener(MainActivity activity, SyncEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.handleVpnStatus(event, null);
    }
}
