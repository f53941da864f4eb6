/*
 * Reacts to each edit of the map screen's address field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * Typing in the address field looks up suggestions; text set from code is not a search.
 */
public final class AddressTextWatcher implements TextWatcher {
    public final MapAddressFragment fragment;

    public AddressTextWatcher(MapAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // settingText keeps text set by the fragment from starting a search. The hint and the
        // button state are updated after every change either way.
        if (!fragment.settingText) {
            fragment.getViewModel().search(text.toString());
        }
        fragment.updateHint();
        fragment.updateButtonState();
    }
}
