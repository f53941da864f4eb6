/*
 * Observer of the loaded promo codes: each new list goes into a fresh adapter on the screen's
 * list, and then the fragment updates its empty placeholder.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.albevio.rolly.data.WheelHistoryItem;
import ru.albevio.rolly.ui.activities.main.promocodes.PromocodesFragment;

/**
 * Shows the loaded promo codes, or the placeholder when there are none.
 */
public final class PromocodesUpdater implements Function1<Object, Unit> {
    public final PromocodesFragment fragment;

    public PromocodesUpdater(PromocodesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object items) {
        PromocodesBinding binding = fragment.binding;
        // Skips when the view is gone (binding is null) or no list came, so a late update after
        // the view is destroyed does nothing.
        if (binding != null && items != null) {
            // The unchecked cast relies on the observed value being a list of wheel history items.
            binding.list.setAdapter(new PromocodesAdapter((List<WheelHistoryItem>) items, fragment));
            fragment.updateEmptyView();
        }
        return Unit.INSTANCE;
    }
}
