package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/** A free product's full card was fetched: the product screen opens with it (nothing when none). */
public final class ProductFetchCallback implements Function1<Product, Unit> {
    public final OrderingFragment fragment;

    public ProductFetchCallback(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Product product) {
        if (product != null && fragment.binding != null) {
            fragment.openProductDialog(product);
        }
        return Unit.INSTANCE;
    }
}
