package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * The OK of a screen's message dialog: closes the dialog and leaves the screen as it is.
 */
public final class DialogCallback implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public DialogCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
