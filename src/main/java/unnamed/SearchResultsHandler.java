/*
 * Passes each emitted value to the adapter's submitList, whose diff callback then decides which
 * rows change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.data.Product;

/**
 * Shows each new list of search results in the results adapter.
 */
public final class SearchResultsHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SearchAdapter adapter;

    public SearchResultsHandler(SearchAdapter adapter) {
        // 1 is the arity of this one-argument function.
        super(1);
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object results) {
        // The cast checks only that the value is a List; its elements are not checked until the
        // adapter reads them.
        adapter.submitList((List<Product>) results);
        return Unit.INSTANCE;
    }
}
