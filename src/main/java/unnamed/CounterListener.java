/*
 * Observes the counters for the main screen but ignores the emitted value. It reads the bonus
 * balance from the view model's data source and patches every CounterItem row whose count differs
 * from it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * When the shared counters change, the profile's bonus row shows the balance kept in storage.
 */
public final class CounterListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MainFragment fragment;

    public CounterListener(MainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object counter) {
        MainBinding binding = fragment.binding;
        // With no binding, or with an adapter other than ItemsAdapter, the list is not showing
        // items, and the call does nothing.
        RecyclerView.Adapter adapter = binding != null ? binding.recyclerView.getAdapter() : null;
        if (adapter instanceof ItemsAdapter) {
            ItemsAdapter items = (ItemsAdapter) adapter;
            int balance = fragment.getViewModel().remoteDataSource.getBonusBalance();
            for (int i = 0; i < items.items.size(); i++) {
                ListItem item = items.items.get(i);
                // Only rows that differ are changed and redrawn. For example, a balance of 120
                // with a row at 100 sets that row to 120 and notifies its position.
                if (item instanceof CounterItem && ((CounterItem) item).count != balance) {
                    ((CounterItem) item).count = balance;
                    items.notifyItemChanged(i);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
