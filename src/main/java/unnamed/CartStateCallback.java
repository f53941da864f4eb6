package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.albevio.rolly.data.Suggest;

/**
 * Shows what loading the cart gives the cart screen (kind 0): the stored rows, then the server's
 * rows with their changes, then the suggestions. A failed server answer shows why and keeps the
 * rows shown.
 */
public final class CartStateCallback implements Function1<Object, Unit> {
    public final CartFragment fragment;
    public final int kind;

    public CartStateCallback(CartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        CartBinding binding = fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        binding.progressBar.setVisibility(View.GONE);
        CartAdapter adapter = adapter(fragment);
        if (value instanceof CartUpdate) {
            if (adapter == null) {
                show(fragment, ((CartUpdate) value).state);
            } else {
                fragment.applyUpdate((CartUpdate) value);
            }
        } else if (value instanceof ShapeData) {
            ShapeData state = (ShapeData) value;
            Result<?> result = state.transition;
            if (result instanceof Result.Error || result instanceof Result.Failure) {
                FragmentErrors.showError(fragment, result);
                if (adapter == null) {
                    show(fragment, CartModelKt.toState(state));
                }
            } else {
                show(fragment, CartModelKt.toState(state));
            }
        } else if (value instanceof CartSuggestsUpdate) {
            if (adapter == null) {
                show(fragment, null);
                adapter = adapter(fragment);
            }
            showSuggests(adapter, ((CartSuggestsUpdate) value).suggests);
        }
        fragment.updateEmptyState();
        return Unit.INSTANCE;
    }

    static CartAdapter adapter(CartFragment fragment) {
        CartBinding binding = fragment.binding;
        RecyclerView.Adapter<?> adapter = binding != null ? binding.recyclerView.getAdapter() : null;
        return adapter instanceof CartAdapter ? (CartAdapter) adapter : null;
    }

    /** Shows the rows of state (none when null) and its totals. */
    static void show(CartFragment fragment, CartState state) {
        CartBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        ArrayList<CartRow> rows = state != null ? state.items : new ArrayList<>();
        CartAdapter adapter = adapter(fragment);
        if (adapter == null) {
            binding.recyclerView.setAdapter(new CartAdapter(binding.recyclerView.getContext(), fragment, rows));
        } else {
            adapter.items = rows;
            adapter.notifyDataSetChanged();
        }
        fragment.updateTotal(state != null ? state.total : 0.0, state != null ? state.discount : 0.0);
        fragment.updateEmptyState();
    }

    /** Shows the cart as the store now holds it. */
    static void refresh(CartFragment fragment) {
        CartViewModel model = fragment.getViewModel();
        ShapeData state = model.buildState(model.storage.getLocalCache().items, model.getSuggests());
        show(fragment, state != null ? CartModelKt.toState(state) : null);
    }

    /** Puts the suggestions in their row, which comes only after items. */
    static void showSuggests(CartAdapter adapter, java.util.List<Suggest> suggests) {
        ArrayList<CartRow> rows = adapter.items;
        boolean hasItems = false;
        for (int i = 0; i < rows.size(); i++) {
            CartRow row = rows.get(i);
            if (row instanceof SuggestRow) {
                ((SuggestRow) row).suggests = suggests;
                adapter.notifyItemChanged(i);
                return;
            }
            hasItems |= row instanceof CartItemRow;
        }
        if (hasItems && !suggests.isEmpty()) {
            rows.add(new SuggestRow(suggests));
            adapter.notifyItemInserted(rows.size() - 1);
        }
    }
}
