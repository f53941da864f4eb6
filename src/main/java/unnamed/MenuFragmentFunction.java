package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.menu.MenuFragment;

/**
 * Redraws a product row of the menu whose cart counter changed.
 */
public final class MenuFragmentFunction extends Lambda<Unit> implements Function1<MediaItemCounter, Unit> {
    public final MenuFragment fragment;

    public MenuFragmentFunction(MenuFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MediaItemCounter counter) {
        MenuBinding binding = fragment.binding;
        RecyclerView.Adapter<?> adapter = binding != null ? binding.recyclerView.getAdapter() : null;
        // The row is redrawn only while it is still at that position of the shown list.
        if (counter != null && adapter instanceof FavoritesAdapter
                && counter.index < adapter.getItemCount()
                && ((FavoritesAdapter) adapter).items.get(counter.index) == counter.item) {
            adapter.notifyItemChanged(counter.index);
        }
        return Unit.INSTANCE;
    }
}
