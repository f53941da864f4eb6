/*
 * Navigation action from the cart to the product dialog, carrying the chosen product as a
 * Parcelable argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;

/**
 * Opens a product's card, the product dialog, from the cart.
 */
public final class CartInfoDirections implements NavDirections {
    public final Product product;

    public CartInfoDirections(Product product) {
        this.product = product;
    }

    @Override
    public int getActionId() {
        return R.id.product;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        // Apart from the product, the arguments are fixed for this action: videoPosition is -1 and
        // fromFavorites is false, since the cart opens it.
        bundle.putLong("videoPosition", -1L);
        bundle.putBoolean("fromFavorites", false);
        return bundle;
    }
}
