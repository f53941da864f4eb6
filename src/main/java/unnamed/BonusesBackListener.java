/*
 * Takes the bonuses screen one step up the navigation stack through the held fragment's nav
 * controller.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.bonuses.BonusesFragment;

/**
 * The bonuses screen's back arrow.
 */
public final class BonusesBackListener implements View.OnClickListener {
    public final BonusesFragment fragment;

    public BonusesBackListener(BonusesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment must be hosted by a NavHostFragment for its controller to be found.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
