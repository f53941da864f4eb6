package unnamed

import androidx.lifecycle.ViewModel
import ru.albevio.rolly.data.Product

/**
 * The favourites screen's model: the stored favourites, the storage and the server access.
 */
class FavoritesViewModel(
    @JvmField val storage: AppStateContract,
    @JvmField val api: ApiHelper,
) : ViewModel() {
    val appConfig: AppConfig get() = storage.appConfig

    /**
     * One product row per product, in the given order, with the count each has in the cart.
     */
    fun buildLocalList(products: List<Product>): ArrayList<FavoriteItem> {
        val cart = storage.localCache.items
        val out = ArrayList<FavoriteItem>(products.size)
        for (product in products) {
            product.quantity = cart.firstOrNull { it.productId == product.productId }?.count ?: 0
            out.add(ProductItem(product))
        }
        return out
    }
}
