package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * The shared cart counters changed (the cart was edited on another screen): the total at the
 * bottom follows the cart's new sum. An emptied cart (after an order) leaves the total alone.
 */
public final class CounterCallback implements Function1<Counter, Unit> {
    public final OrderingFragment fragment;

    public CounterCallback(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Counter counter) {
        if (counter != null && counter.quantity > 0 && fragment.binding != null) {
            fragment.showTotal(fragment.binding, (float) counter.total, fragment.viewModel.getBonusRate());
        }
        return Unit.INSTANCE;
    }
}
