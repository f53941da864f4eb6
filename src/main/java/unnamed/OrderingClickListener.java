/*
 * Click handler for a delivery type choice that closes the dialog and then asks the fragment to
 * submit the order with the chosen item and its position.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

public final class OrderingClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final OrderingFragment fragment;
    public final DeliveryType item;
    public final int position;

    public OrderingClickListener(AlertDialog dialog, OrderingFragment fragment, DeliveryType item, int position) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog appDialog = dialog;
        // The dialog may be null, in which case only the submission happens.
        if (appDialog != null) {
            appDialog.dismiss();
        }

        // Submission comes after dismissal, so the dialog is already closed when submitOrder
        // starts.
        fragment.submitOrder(item, position);
    }
}
