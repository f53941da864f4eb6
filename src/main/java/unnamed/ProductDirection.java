package unnamed;

import ru.albevio.rolly.data.Product;

/**
 * Opens a product's card from an order's details.
 */
public final class ProductDirection extends ProductDirections {
    public ProductDirection(Product product) {
        super(product);
    }
}
