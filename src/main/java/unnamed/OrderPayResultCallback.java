package unnamed;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * The payment browser closed ("order_pay_result": PaymentWebViewClient's code). Paid: the order is
 * confirmed (saved, status 1001, refreshed from the server) and the ordering ends as paid. Any other
 * outcome ends it unpaid; the order exists on the server either way.
 */
public final class OrderPayResultCallback implements Function2<String, Bundle, Unit> {
    public final OrderingFragment fragment;

    public OrderPayResultCallback(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String key, Bundle bundle) {
        Order order = fragment.viewModel.order;
        if (order == null || fragment.binding == null) {
            return Unit.INSTANCE;
        }
        if (bundle.getInt("order_pay_result", -1) == PaymentWebViewClient.RESULT_PAID) {
            fragment.confirmOrder(order);
        } else {
            fragment.finishOrder(order, false);
        }
        return Unit.INSTANCE;
    }
}
