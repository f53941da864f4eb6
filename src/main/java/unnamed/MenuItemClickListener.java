package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import ru.albevio.rolly.ui.activities.main.address.AddressFragment;

/**
 * The address form's toolbar menu: hands the click to the form (save).
 */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final AddressFragment fragment;

    public MenuItemClickListener(AddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return AddressFragment.handleMenuItemClick(fragment, item);
    }
}
