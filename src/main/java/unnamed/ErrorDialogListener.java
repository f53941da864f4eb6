package unnamed;

import android.content.DialogInterface;

/** The error dialog's only button: closes it. */
public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
