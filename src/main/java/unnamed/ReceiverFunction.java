/*
 * Receives counters from the search screen's counter job and redraws only the row a counter names,
 * rather than the whole list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.search.SearchFragment;

/**
 * Redraws the search row whose cart count changed (kind 2), from the counter the counter job
 * emits.
 */
public final class ReceiverFunction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SearchFragment fragment;
    public final int kind;

    public ReceiverFunction(SearchFragment fragment, int kind) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        MediaItemCounter counter = (MediaItemCounter) value;
        SearchBinding binding = fragment.binding;
        RecyclerView.Adapter<?> adapter = binding != null ? binding.list.getAdapter() : null;
        // The bound check drops counters for rows the adapter no longer has; for example, index 5
        // with 3 items is ignored.
        if (counter != null && adapter != null && counter.index < adapter.getItemCount()) {
            // A non-empty payload reaches the adapter's partial bind and lets the item animator
            // reuse the same holder instead of cross-fading.
            adapter.notifyItemChanged(counter.index, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
