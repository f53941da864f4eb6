package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import ru.albevio.rolly.ui.activities.main.addresses.AddressesFragment;

/**
 * The address list's toolbar menu: add an address, or remove them all.
 */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final AddressesFragment fragment;

    public MenuClickListener(AddressesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return AddressesFragment.handleMenuItem(fragment, item);
    }
}
