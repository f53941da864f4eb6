/*
 * Navigation from the search screen to a product card: the action id plus a bundle holding the
 * product under "product".
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Product;

/**
 * The search screen's way to the product card of a result.
 */
public final class OpenProductAction implements NavDirections {
    public final Product product;

    public OpenProductAction(Product product) {
        this.product = product;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_product;
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        // Each call builds a new bundle, so no caller shares one with another.
        args.putParcelable("product", product);
        return args;
    }
}
