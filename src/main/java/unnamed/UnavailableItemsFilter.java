/*
 * Result listener that reads a basket and a check-order response from a Bundle and removes the
 * basket products that the response lists as unavailable. If any products remain, it posts a
 * RepeatOrderRunnable carrying them to the orders list view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.albevio.rolly.data.BasketData;
import ru.albevio.rolly.data.CheckOrderResponse;
import ru.albevio.rolly.data.NotAvailableItem;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.ui.activities.main.orders.OrdersFragment;

public final class UnavailableItemsFilter implements Function2 {
    public final OrdersFragment fragment;

    public UnavailableItemsFilter(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<NotAvailableItem> notAvailableItems;
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // Without a "data" basket nothing happens; a missing "response" leaves every product in
        // place.
        BasketData basketData = (BasketData) bundle.getParcelable("data");
        CheckOrderResponse checkOrderResponse = (CheckOrderResponse) bundle.getParcelable("response");
        if (basketData != null) {
            ArrayList products = basketData.products;
            if (checkOrderResponse != null) {
                notAvailableItems = checkOrderResponse.getNotAvailableItems();
            } else {
                notAvailableItems = null;
            }
            Collection collection = (Collection) notAvailableItems;
            // When no unavailable items are listed, products stays the basket's own list rather
            // than a filtered copy.
            if (collection != null && !collection.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                for (Object element : products) {
                    Product product = (Product) element;
                    boolean available = true;
                    if (!(notAvailableItems instanceof Collection) || !((Collection) notAvailableItems).isEmpty()) {
                        Iterator it = notAvailableItems.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                // A product is dropped when its menu item id equals any
                                // unavailable item's getLongValue, compared with areEqual so that
                                // nulls match only nulls; for example, ids 5, 7 and 9 with 7
                                // unavailable leave 5 and 9.
                                if (Intrinsics.areEqual(((NotAvailableItem) it.next()).getLongValue(), product.getMenuItemId())) {
                                    available = false;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (available) {
                        arrayList.add(element);
                    }
                }
                products = arrayList;
            }
            // An empty result, as when every product is unavailable, posts nothing; a null binding
            // also skips the post.
            if (!products.isEmpty()) {
                OrdersFragment ordersFragment = this.fragment;
                OrdersFragmentBinding ordersFragmentBinding = ordersFragment.binding;
                if (ordersFragmentBinding != null) {
                    // Posting defers the runnable to the view's message queue, so it runs after
                    // this listener returns.
                    ordersFragmentBinding.ordersList.post(new RepeatOrderRunnable(ordersFragment, products));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
