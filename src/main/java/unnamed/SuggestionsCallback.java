/*
 * Observer that hands each street suggestion list to the address form's handler and returns
 * whatever that handler returns.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.address.AddressFragment;

/**
 * The address form's street suggestions observer (kind 0): hands the list to the form.
 */
public final class SuggestionsCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final AddressFragment fragment;

    public SuggestionsCallback(int kind, AddressFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object suggestions) {
        // An unchecked cast to a raw List: a non-List value throws ClassCastException, while null
        // is passed on as null.
        return AddressFragment.handleSuggestions(fragment, (List) suggestions);
    }
}
