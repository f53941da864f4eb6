package unnamed

import androidx.lifecycle.ViewModel

/**
 * The product card's model: the storage and server access its favourite and cart actions use.
 */
class ProductDetailViewModel(
    @JvmField val storage: AppStateContract,
    @JvmField val api: ApiHelper,
) : ViewModel() {
    /** The server access under the name the cart action reads. */
    val apiHelper: ApiHelper get() = api
}
