package unnamed;

import android.content.DialogInterface;

/**
 * The OK of the bank details dialog: closes it.
 */
public final class BankDetailsOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
