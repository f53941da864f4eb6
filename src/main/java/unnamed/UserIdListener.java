package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.albevio.rolly.ui.activities.main.orders.OrdersFragment;

/**
 * The user signed in (a "user_id" result): the orders list is loaded again from its first page,
 * for that user.
 */
public final class UserIdListener implements Function2<String, Bundle, Unit> {
    public final OrdersFragment fragment;

    public UserIdListener(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String key, Bundle bundle) {
        OrdersFragmentBinding binding = fragment.binding;
        if (binding != null) {
            binding.recyclerView.setAdapter(null);
            binding.progressBar.setVisibility(android.view.View.VISIBLE);
        }
        if (fragment.viewModel != null) {
            fragment.viewModel.loadOrders(true);
        }
        return Unit.INSTANCE;
    }
}
