package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The toolbar's back arrow: goes up from the fragment's screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public NavigationClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
