/*
 * Back-arrow handler for the promo codes screen: a tap asks the fragment's navigation controller
 * to go up.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.promocodes.PromocodesFragment;

/**
 * The promo codes screen's back arrow.
 */
public final class PromocodesBackClickListener implements View.OnClickListener {
    public final PromocodesFragment fragment;

    public PromocodesBackClickListener(PromocodesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // findNavController needs the fragment to sit inside a navigation host, and navigateUp
        // returns to the parent destination.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
