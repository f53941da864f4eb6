package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;

/**
 * Opens the product card for a product. The screen's action in the graph adds its own defaults
 * (the favourites screen opens the card with fromFavorites true).
 */
public final class ProductDirections implements NavDirections {
    public final Product product;

    public ProductDirections(Product product) {
        this.product = product;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_product;
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        args.putParcelable("product", product);
        return args;
    }
}
