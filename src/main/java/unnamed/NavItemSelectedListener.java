/*
 * Hands each bottom-bar tap, together with the NavController given at construction, to
 * NavigationUI, which navigates to the destination whose id matches the item's id.
 */
package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Opens the destination of the bottom-bar item the user taps.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final NavController navController;

    public NavItemSelectedListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // True makes the bar mark the tapped item selected; false leaves the bar as it was.
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
