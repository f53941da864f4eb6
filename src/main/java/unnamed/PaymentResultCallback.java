package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * The bonuses/promo code answer for the basket (Result&lt;PaymentData&gt;), handed to the ordering
 * screen, which redraws its summary, promo row and free products from it. The first-load,
 * bonus-toggle and promo-code requests all end here; the subclasses only name where they came from.
 */
public class PaymentResultCallback implements Function1<Result<PaymentData>, Unit> {
    public final OrderingFragment fragment;

    public PaymentResultCallback(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result<PaymentData> result) {
        if (result != null && fragment.binding != null) {
            fragment.onResultBonuses(result);
        }
        return Unit.INSTANCE;
    }
}
