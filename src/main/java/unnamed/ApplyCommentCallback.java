package unnamed;

import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/** The payment data asked again with a promo code typed in. */
public final class ApplyCommentCallback extends PaymentResultCallback {
    public ApplyCommentCallback(OrderingFragment fragment) {
        super(fragment);
    }
}
