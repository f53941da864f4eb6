/*
 * Observer that gives the map address field a new drop-down adapter for each suggestion list and
 * opens the drop-down when there is something to show.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * The suggestions for the typed text: shown under the address field while the user types.
 */
public final class SuggestionsObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MapAddressFragment fragment;

    public SuggestionsObserver(MapAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentMapAddressBinding binding = fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        // Any value that is not a List, null included, becomes an empty list, which empties the
        // drop-down.
        java.util.List<ru.albevio.rolly.data.AddressSuggestion> list = value instanceof java.util.List ? (java.util.List) value : java.util.Collections.emptyList();
        binding.addressInput.setAdapter(new SuggestionsArrayAdapter(binding.addressInput.getContext(), list));
        // Opens only for a non-empty list, a focused field and settingText false; otherwise the
        // new adapter is set but nothing pops up.
        if (!list.isEmpty() && binding.addressInput.hasFocus() && !fragment.settingText) {
            binding.addressInput.showDropDown();
        }
        return Unit.INSTANCE;
    }
}
