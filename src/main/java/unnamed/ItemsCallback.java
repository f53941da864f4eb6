package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.data.PaymentType;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;
import ru.albevio.rolly.ui.activities.main.orders.OrdersFragment;

/**
 * Receives loaded list rows for a screen. Kind 1: the orders list gets the full products of an
 * expanded order (target is the OrdersFragment, requested the products asked for); each product
 * row whose product was asked for shows the loaded one, and the progress bar goes away.
 */
public final class ItemsCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;
    public final List<Product> requested;

    /**
     * Kind 0: the ordering screen gets the payment types LoadBasketCoroutine loaded. When its
     * list has no payment rows yet, they are built from these and put before the comment header.
     */
    public ItemsCallback(int kind, OrderingFragment target) {
        this(kind, target, null);
    }

    public ItemsCallback(int kind, Object target, List<Product> requested) {
        this.kind = kind;
        this.target = target;
        this.requested = requested;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        if (kind == 0) {
            addPaymentRows((OrderingFragment) target, (List<PaymentType>) value);
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            OrdersFragment fragment = (OrdersFragment) target;
            OrdersFragmentBinding binding = fragment.binding;
            if (binding == null) {
                return Unit.INSTANCE;
            }
            binding.progressBar.setVisibility(android.view.View.GONE);
            RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
            if (!(adapter instanceof OrdersAdapter) || value == null) {
                return Unit.INSTANCE;
            }
            OrdersAdapter ordersAdapter = (OrdersAdapter) adapter;
            List<Product> loaded = (List<Product>) value;
            ArrayList<OrderItem> items = ordersAdapter.items;
            for (int i = 0; i < items.size(); i++) {
                OrderItem item = items.get(i);
                if (!(item instanceof ProductItem)) {
                    continue;
                }
                int index = indexOf(((ProductItem) item).product);
                if (index >= 0 && index < loaded.size()) {
                    items.set(i, new ProductItem(loaded.get(index)));
                    ordersAdapter.notifyItemChanged(i);
                }
            }
        }
        return Unit.INSTANCE;
    }

    private static void addPaymentRows(OrderingFragment fragment, List<PaymentType> types) {
        if (fragment.binding == null || types == null || types.isEmpty()) {
            return;
        }
        RecyclerView.Adapter<?> adapter = fragment.binding.recycler.getAdapter();
        if (!(adapter instanceof OrderingAdapter)) {
            return;
        }
        ArrayList<ListItem> items = ((OrderingAdapter) adapter).items;
        int textIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item instanceof ToggleItem && ((ToggleItem) item).kind == 1) {
                return;
            }
            if (textIndex < 0 && item instanceof TextItem) {
                textIndex = i;
            }
        }
        // Before the comment header, which sits right before the comment row.
        int insertAt = textIndex > 0 ? textIndex - 1 : items.size();
        List<ListItem> rows = fragment.buildPaymentItems(types);
        items.addAll(insertAt, rows);
        adapter.notifyItemRangeInserted(insertAt, rows.size());
    }

    private int indexOf(Product product) {
        for (int i = 0; i < requested.size(); i++) {
            if (requested.get(i) == product) {
                return i;
            }
        }
        return -1;
    }
}
