package unnamed;

import android.content.DialogInterface;

import ru.albevio.rolly.ui.activities.main.MainActivity;

/**
 * Once the sign-in dialog is gone, the next authorization event may show it again.
 */
public final class AuthDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public AuthDialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.vpnDialogShown = false;
    }
}
