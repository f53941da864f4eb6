package unnamed;

import android.view.View;

import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

public final class OrderingClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.f dialog;
    public final OrderingFragment fragment;
    public final Basket item;
    public final int position;

    public OrderingClickListener(androidx.appcompat.app.f dialog, OrderingFragment fragment, Basket item, int position) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The dialog may be null. When present, it is dismissed before submitOrder, so it closes
        // even if submitting throws.
        AppDialog appDialog = dialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }

        fragment.submitOrder(item, position);
    }
}
