package unnamed;

import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/** The first payment data request of a fresh ordering list (kind 0). */
public final class FillItemsCallback extends PaymentResultCallback {
    public FillItemsCallback(int kind, OrderingFragment fragment) {
        super(fragment);
    }
}
