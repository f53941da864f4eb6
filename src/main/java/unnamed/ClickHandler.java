/*
 * Handles clicks for two kinds of targets: a dialog, which is dismissed, or a view target whose
 * mode picks the action. Mode 0 hands the click to FloatingButton.d; any other mode treats the
 * target as MainActivity and either opens destination 2131362532 or, without a cached
 * User-Authorization header, shows a dialog whose positive button runs AuthDialogPositiveListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.jaldafen.android.ui.fab.FloatingButton;

import ru.albevio.rolly.ui.activities.main.MainActivity;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final int mode;
    public final KeyEvent.Callback target;

    /** A dialog's cancel button closes the dialog; null for the other targets. */
    public final androidx.fragment.app.DialogFragment dialog;

    /**
     * With this constructor the target must be a FloatingButton for mode 0 and a MainActivity for
     * any other mode, or the cast in onClick fails.
     */
    public ClickHandler(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
        this.dialog = null;
    }

    public ClickHandler(int mode, androidx.fragment.app.DialogFragment dialog) {
        this.mode = mode;
        this.target = null;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog check comes first, so the null target set by the dialog constructor is never
        // cast.
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        int mode = this.mode;
        KeyEvent.Callback target = this.target;
        switch (mode) {
            case 0:
                FloatingButton.d((FloatingButton) target, view);
                return;
            default: {
                MainActivity activity = (MainActivity) target;
                int initial = MainActivity.initialValue;
                // Opens the cart when an authorization header is cached, otherwise shows a dialog.
                if (DefaultHeaders.cachedHeaders.get("User-Authorization") != null) {
                    activity.getNavController().navigate(2131362532, new Bundle(), null);
                } else {
                    SyncEvent event = new SyncEvent(false);
                    MaterialAlertDialogBuilder builder = DialogFactory.create(activity);
                    builder.setMessage(activity.getString(2132017201));
                    builder.setPositiveButton(activity.getString(2132018089), new AuthDialogPositiveListener(activity, event));
                    builder.setNegativeButton(activity.getString(2132017818), null);
                    builder.setOnDismissListener(new AuthDialogDismissListener(activity));
                    // Any Throwable from show is swallowed, so a failed dialog leaves the click
                    // without effect.
                    try {
                        builder.show();
                    } catch (Throwable e) {
                        // ignored
                    }
                }
                return;
            }
        }
    }
}
