/*
 * Handles a Product selected on the promo codes screen. A null product is ignored; otherwise it
 * navigates with ShowProductDirection only when the current back stack destination is
 * navigation_promocodes. It returns Unit in every case.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.ui.activities.main.promocodes.PromocodesFragment;

public final class ProductSelectedHandler implements Function1 {
    public final PromocodesFragment fragment;

    public ProductSelectedHandler(PromocodesFragment promocodesFragment) {
        this.fragment = promocodesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        if (product == null) {
            return Unit.INSTANCE;
        }
        // findNavController throws IllegalStateException when the fragment is not hosted under a
        // NavController.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        // An empty back stack gives null, and then nothing happens.
        NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
        // Navigate only while the promo codes destination is on top.
        if (currentEntry != null && currentEntry.getDestination().getId() == R.id.navigation_promocodes) {
            // Once this navigation makes another destination current, a repeated selection fails
            // the check above and is dropped, so the product screen is not pushed twice.
            navController.navigate(new ShowProductDirection(product));
        }
        return Unit.INSTANCE;
    }
}
