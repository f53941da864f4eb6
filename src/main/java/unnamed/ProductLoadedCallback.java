package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.ui.activities.main.orders.OrdersFragment;

/**
 * Opens the card of a product the orders list reloaded; nothing when it could not be had.
 */
public final class ProductLoadedCallback implements Function1<Product, Unit> {
    public final OrdersFragment fragment;

    public ProductLoadedCallback(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Product product) {
        if (product != null) {
            fragment.openProductDetails(product);
        }
        return Unit.INSTANCE;
    }
}
