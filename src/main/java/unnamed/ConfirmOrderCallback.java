package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * The paid order as the server now has it: the ordering ends as paid. When the server could not
 * be asked, the order the screen holds is handed on instead.
 */
public final class ConfirmOrderCallback implements Function1<Result<Order>, Unit> {
    public final OrderingFragment fragment;
    public final Order order;

    public ConfirmOrderCallback(OrderingFragment fragment, Order order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public Unit invoke(Result<Order> result) {
        if (fragment.binding == null) {
            return Unit.INSTANCE;
        }
        Order current = result instanceof Result.Success ? ((Result.Success<Order>) result).data : null;
        fragment.finishOrder(current != null ? current : order, true);
        return Unit.INSTANCE;
    }
}
