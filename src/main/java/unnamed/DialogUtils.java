package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Builds and shows the app's alerts.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static MaterialAlertDialogBuilder createAlertBuilder(Context context) {
        return DialogFactory.create(context);
    }

    /** Shows an alert with a title, a message and an OK button; nothing when the fragment is detached. */
    public static void showAlert(Fragment fragment, String title, String message, DialogInterface.OnClickListener onOk) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        createAlertBuilder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, onOk).show();
    }
}
