package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A tap on the dialog's frame closes the dialog.
 */
public final class RootClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment dialog;

    public RootClickListener(int kind, DialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
