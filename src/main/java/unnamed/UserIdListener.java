package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.orders.OrdersFragment;

/**
 * A screen reports a signed-in user ("user_id"): the orders list is loaded again from its first
 * page, for that user; the profile shows its sections instead of the sign-in invitation.
 */
public final class UserIdListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final OrdersFragment orders;
    public final MainFragment fragment;
    public final MainBinding binding;

    public UserIdListener(OrdersFragment orders) {
        super(2);
        this.orders = orders;
        this.fragment = null;
        this.binding = null;
    }

    public UserIdListener(MainFragment fragment, MainBinding binding) {
        super(2);
        this.orders = null;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(String key, Bundle result) {
        if (orders != null) {
            OrdersFragmentBinding ordersBinding = orders.binding;
            if (ordersBinding != null) {
                ordersBinding.recyclerView.setAdapter(null);
                ordersBinding.progressBar.setVisibility(android.view.View.VISIBLE);
            }
            if (orders.viewModel != null) {
                orders.viewModel.loadOrders(true);
            }
        } else if (result.getLong("user_id") > 0L) {
            fragment.setViewsVisible(binding.recyclerView, true);
        }
        return Unit.INSTANCE;
    }
}
