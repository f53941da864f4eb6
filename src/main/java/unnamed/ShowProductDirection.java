/*
 * Describes navigation to the product action, passing the product together with fixed values for
 * videoPosition and fromFavorites.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;

/**
 * Opens a product's card, the product dialog, from the promo codes list.
 */
public final class ShowProductDirection implements NavDirections {
    public final Product product;

    public ShowProductDirection(Product product) {
        this.product = product;
    }

    @Override
    public int getActionId() {
        // The navigation action this direction runs.
        return R.id.product;
    }

    @Override
    public Bundle getArguments() {
        // A new bundle is built on each call, so changes a caller makes to one bundle do not
        // affect later calls.
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        bundle.putLong("videoPosition", -1L);
        bundle.putBoolean("fromFavorites", false);
        return bundle;
    }
}
