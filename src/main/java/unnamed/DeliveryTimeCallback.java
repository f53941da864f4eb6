package unnamed;

import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/** The payment data asked again after the bonus switch was flipped. */
public final class DeliveryTimeCallback extends PaymentResultCallback {
    public DeliveryTimeCallback(OrderingFragment fragment) {
        super(fragment);
    }
}
