package unnamed;

import ru.albevio.rolly.data.Product;

/**
 * Opens a product's card from the promo codes list.
 */
public final class ShowProductDirection extends ProductDirections {
    public ShowProductDirection(Product product) {
        super(product);
    }
}
