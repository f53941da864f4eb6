package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Builds and shows the app's alerts, as DialogUtils does.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static MaterialAlertDialogBuilder createBuilder(Context context) {
        return DialogUtils.createAlertBuilder(context);
    }

    public static void showDialog(Fragment fragment, String title, String message, DialogInterface.OnClickListener onOk) {
        DialogUtils.showAlert(fragment, title, message, onOk);
    }

    /** The app's alert builder (DialogFactory's theme). */
    public static MaterialAlertDialogBuilder create(Context context) {
        return DialogFactory.create(context);
    }

    /** A short toast with the text; nothing when the fragment is detached. */
    public static void showToast(Fragment fragment, String text) {
        Context context = fragment.getContext();
        if (context != null) {
            android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
