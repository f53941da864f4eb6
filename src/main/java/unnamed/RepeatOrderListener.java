package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.ui.activities.main.orders.OrdersFragment;

/**
 * Receives the products the repeat dialog agreed to order again and, once the list's view is
 * laid out, opens the cart with them.
 */
public final class RepeatOrderListener implements Function2<String, Bundle, Unit> {
    public static final String KEY = "RepeatOrder.Result";

    public final OrdersFragment fragment;

    public RepeatOrderListener(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String key, Bundle bundle) {
        ArrayList<Product> products = bundle.getParcelableArrayList(KEY);
        View view = fragment.getView();
        if (products != null && !products.isEmpty() && view != null) {
            view.post(new RepeatOrderRunnable(fragment, products));
        }
        return Unit.INSTANCE;
    }
}
