/*
 * Holds a single Product as a ProductListener, set once in the constructor.
 */
package unnamed;

import ru.albevio.rolly.data.Product;

public final class ProductWrapper implements ProductListener {
    public final Product product;

    public ProductWrapper(Product product) {
        this.product = product;
    }
}
