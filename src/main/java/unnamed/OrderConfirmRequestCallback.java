package unnamed;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * The confirm sheet answered ("order_confirm_request"). Confirmed: the order is sent with the
 * delivery type (by its code) and payment type the sheet was opened with. Declined: nothing.
 */
public final class OrderConfirmRequestCallback implements FragmentResultListener {
    public final OrderingFragment fragment;

    public OrderConfirmRequestCallback(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        if (!bundle.getBoolean("ConfirmOrder.Result", false) || fragment.binding == null) {
            return;
        }
        int code = bundle.getInt("deliveryType");
        DeliveryType type = fragment.viewModel.orderState.getDeliveryType();
        for (DeliveryType candidate : DeliveryType.values()) {
            if (candidate.code == code) {
                type = candidate;
            }
        }
        fragment.submitOrder(type, bundle.getInt("paymentType"));
    }
}
