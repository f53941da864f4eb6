package unnamed;

import android.view.View;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * The map screen's confirm button (enabled once an address is found or chosen): the address goes
 * back to the screen that opened the map.
 */
public final class ConfirmAddressClickListener implements View.OnClickListener {
    public final MapAddressFragment fragment;

    public ConfirmAddressClickListener(MapAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getViewModel().save(((MapAddressFragmentArgs) fragment.args.getValue()).address);
    }
}
