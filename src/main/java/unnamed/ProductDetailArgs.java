package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ru.albevio.rolly.data.Product;

/**
 * The product card's arguments: the product, the video position to start from (-1: none) and
 * whether the card was opened from the favourites.
 */
public final class ProductDetailArgs implements NavArgs {
    public final Product product;
    public final long videoPosition;
    public final boolean fromFavorites;

    public ProductDetailArgs(Product product, long videoPosition, boolean fromFavorites) {
        this.product = product;
        this.videoPosition = videoPosition;
        this.fromFavorites = fromFavorites;
    }

    public static ProductDetailArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ProductDetailArgs.class.getClassLoader());
        Product product = bundle.getParcelable("product");
        if (product == null) {
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
        }
        return new ProductDetailArgs(product, bundle.getLong("videoPosition", -1L), bundle.getBoolean("fromFavorites", false));
    }
}
