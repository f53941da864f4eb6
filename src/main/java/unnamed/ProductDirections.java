package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;

/**
 * Opens a product's card, the product dialog, with the product as its argument.
 */
public class ProductDirections implements NavDirections {
    public final Product product;

    public ProductDirections(Product product) {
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
        return bundle;
    }
}
