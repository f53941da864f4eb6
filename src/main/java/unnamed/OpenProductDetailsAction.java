package unnamed;

import ru.albevio.rolly.data.Product;

/**
 * Opens a product's card from the orders list.
 */
public final class OpenProductDetailsAction extends ProductDirections {
    public OpenProductDetailsAction(Product product) {
        super(product);
    }
}
