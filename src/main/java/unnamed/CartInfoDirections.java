package unnamed;

import ru.albevio.rolly.data.Product;

/**
 * Opens a product's card from the cart.
 */
public final class CartInfoDirections extends ProductDirections {
    public CartInfoDirections(Product product) {
        super(product);
    }
}
