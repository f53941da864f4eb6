package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.ui.activities.main.order.OrderFragment;

/**
 * Receives a loaded value for an order's details. Kind 1: a product reloaded by id opens its card;
 * nothing when it could not be had.
 */
public final class FragmentCallback implements Function1<Object, Unit> {
    public final OrderFragment fragment;
    public final int kind;

    public FragmentCallback(OrderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 1 && value instanceof Product) {
            fragment.showWheelResult((Product) value);
        }
        return Unit.INSTANCE;
    }
}
