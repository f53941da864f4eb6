package unnamed;

import android.content.DialogInterface;

/**
 * The OK of the delivery cost dialog: closes it.
 */
public final class DeliveryCostOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
