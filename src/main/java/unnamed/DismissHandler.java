package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * The repeat dialog was dismissed without agreeing: nothing is repeated, the dialog is closed.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final DialogFragment fragment;

    public DismissHandler(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (fragment.isAdded() && !fragment.isStateSaved()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
