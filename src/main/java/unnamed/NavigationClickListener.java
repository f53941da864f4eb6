package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.address.AddressFragment;

/**
 * The toolbar's back arrow: goes up from the fragment's screen. The address form (kind 0) closes
 * itself, asking first when a new address would be lost.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public NavigationClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    public NavigationClickListener(Fragment fragment, int kind) {
        this(fragment);
    }

    @Override
    public void onClick(View view) {
        if (fragment instanceof AddressFragment) {
            AddressFragment.handleNavigationClick((AddressFragment) fragment, view);
            return;
        }
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
