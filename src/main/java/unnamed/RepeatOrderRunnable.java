/*
 * Deferred task that navigates away from the orders screen, passing along a list of orders to
 * repeat. It acts only while the orders destination is the current back stack entry, so a run that
 * fires after the user has moved on does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.R;

import ru.albevio.rolly.data.RepeatOrderData;
import ru.albevio.rolly.ui.activities.main.orders.OrdersFragment;

public final class RepeatOrderRunnable implements Runnable {
    public final List repeatOrders;
    public final OrdersFragment fragment;

    public RepeatOrderRunnable(OrdersFragment ordersFragment, List list) {
        this.fragment = ordersFragment;
        this.repeatOrders = list;
    }

    public final void run() {
        NavController navigator = NavHostFragment.findNavController(this.fragment);
        NavBackStackEntry entry = navigator.getCurrentBackStackEntry();
        boolean onOrdersScreen = true;
        // A null entry, such as on an empty back stack, counts as not being on the orders screen.
        if (!(entry != null && entry.getDestination().getId() == R.id.navigation_orders)) {
            onOrdersScreen = false;
        }
        if (onOrdersScreen) {
            RepeatOrderData repeatOrderData = new RepeatOrderData(this.repeatOrders);
            Bundle bundle = new Bundle();
            // The data goes under key "data" as a Parcelable when the class is one, otherwise as a
            // Serializable; if neither applies, the bundle is sent empty.
            if (Parcelable.class.isAssignableFrom(RepeatOrderData.class)) {
                bundle.putParcelable("data", repeatOrderData);
            } else if (Serializable.class.isAssignableFrom(RepeatOrderData.class)) {
                bundle.putSerializable("data", (Serializable) (Object) repeatOrderData);
            }
            navigator.navigate(2131361907, bundle, null);
        }
    }
}
