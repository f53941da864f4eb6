package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

/**
 * A tap on the bottom-bar item already selected returns to that item's own screen.
 */
public final class NavItemReselectedListener implements NavigationBarView.OnItemReselectedListener {
    public final NavController navController;

    public NavItemReselectedListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        navController.popBackStack(item.getItemId(), false);
    }
}
