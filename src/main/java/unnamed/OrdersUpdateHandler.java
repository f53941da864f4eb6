/*
 * Reacts to a new orders state for OrdersFragment when kind is 0; other kinds return Unit with no
 * effect. Errors other than code 403, and failures, set the status text. An empty page either
 * shows the empty message or stops further loading. The first non-empty page builds the
 * OrdersAdapter and wires a loading listener, and later pages are appended to that adapter's
 * items. UI writes are skipped whenever the fragment's binding is null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.ui.activities.main.orders.OrdersFragment;
import ru.albevio.rolly.ui.activities.main.orders.OrdersViewModel;

public final class OrdersUpdateHandler implements Function1 {

    public final int kind;
    public final Object target;

    public OrdersUpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 0: {
                OrdersFragment fragment = (OrdersFragment) this.target;
                OrdersViewModel.OrdersState s = (OrdersViewModel.OrdersState) state;
                Result<List<Order>> result = s.result;
                int limit = s.limit;
                int count = s.count;

                if (result instanceof Result.Error) {
                    // A 403 error returns before any UI change, leaving the status text as it was.
                    if (((Result.Error) result).code == 403) {
                        return Unit.INSTANCE;
                    }
                    OrdersFragmentBinding binding = fragment.binding;
                    // The status is only updated while a binding exists; either way the call ends
                    // here.
                    if (binding != null) {
                        TextView textView = binding.statusText;
                        textView.setTextColor(textView.getContext().getColor(2131100770));
                        textView.setText(2132017549);
                    }
                    return Unit.INSTANCE;
                }

                // Failure results get the same status color and text as a non-403 error.
                if (result instanceof Result.Failure) {
                    OrdersFragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        TextView textView = binding.statusText;
                        textView.setTextColor(textView.getContext().getColor(2131100770));
                        textView.setText(2132017549);
                    }
                    return Unit.INSTANCE;
                }

                if (result instanceof Result.Failure) {
                    OrdersFragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        TextView textView = binding.statusText;
                        textView.setTextColor(textView.getContext().getColor(2131100770));
                        textView.setText(2132017549);
                    }
                    return Unit.INSTANCE;
                }

                OrdersFragmentBinding binding = fragment.binding;
                if (binding == null) {
                    return Unit.INSTANCE;
                }
                RecyclerView recycler = binding.ordersList;
                ArrayList<OrderItem> orders = s.orders;

                // A null or empty page has two meanings: with no adapter yet it is the first load,
                // so the empty-list message is shown; with an adapter already attached it marks
                // the end, so the adapter's canLoadMore is cleared.
                if (orders == null || orders.isEmpty()) {
                    if (recycler.getAdapter() == null) {
                        OrdersFragmentBinding innerBinding = fragment.binding;
                        if (innerBinding != null) {
                            TextView textView = innerBinding.statusText;
                            textView.setTextColor(textView.getContext().getColor(2131099685));
                            textView.setText(2132017821);
                        }
                    } else {
                        RecyclerView.Adapter adapter = recycler.getAdapter();
                        adapter.getClass();
                        ((OrdersAdapter) adapter).canLoadMore = false;
                    }
                    return Unit.INSTANCE;
                }

                if (recycler.getAdapter() == null) {
                    Context context = recycler.getContext();

                    com.bumptech.glide.RequestManager glideRequest = fragment.glideRequest;
                    // These fragment properties are read as lateinit values; if any is still unset
                    // the call throws instead of building an adapter.
                    if (glideRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("glideRequest");
                        throw null;
                    }

                    Drawable placeholder = fragment.placeholder;
                    if (placeholder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iconPlaceHolder");
                        throw null;
                    }

                    // More pages are expected while count is below limit; e.g. count 15 with limit
                    // 20 gives true, count 20 with limit 20 gives false.
                    boolean canLoadMore = count < limit;

                    OrdersViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    String tipsUrl = viewModel.tipsUrl;
                    RecyclerView.Adapter orderAdapter = new OrdersAdapter(
                            context, glideRequest, placeholder, orders, canLoadMore, fragment, false, fragment, tipsUrl, true
                    );

                    OrdersFragmentBinding innerBinding = fragment.binding;
                    if (innerBinding != null) {
                        innerBinding.statusText.setText(2132017879);
                    }

                    // Order: the observer is registered before setAdapter, so no change notified
                    // by the attached adapter is missed, and refresh is then run once.
                    AdapterLoadingListener listener = new AdapterLoadingListener(fragment);
                    orderAdapter.registerAdapterDataObserver(listener);
                    recycler.setAdapter(orderAdapter);
                    listener.refresh();
                    return Unit.INSTANCE;
                }

                RecyclerView.Adapter existingAdapter = recycler.getAdapter();
                existingAdapter.getClass();
                OrdersAdapter adapter = (OrdersAdapter) existingAdapter;

                boolean canLoadMore = count < limit;
                ArrayList<OrderItem> adapterItems = adapter.items;
                // New orders are appended after the existing items; e.g. 20 shown plus 10 loaded
                // inserts at 20 and notifies positions 20 to 29 as 10 inserted items.
                int start = adapterItems.size();

                adapterItems.addAll(start, orders);

                // Resets loading markers for the next page: loadingPosition moves to
                // Integer.MAX_VALUE, isLoading is cleared, and canLoadMore is recomputed from
                // count and limit as above.
                adapter.loadingPosition = Integer.MAX_VALUE;
                adapter.canLoadMore = canLoadMore;
                adapter.isLoading = false;

                // Notification follows the addAll and flag updates so the adapter binds against
                // its updated list.
                adapter.notifyItemRangeInserted(start, orders.size());
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
