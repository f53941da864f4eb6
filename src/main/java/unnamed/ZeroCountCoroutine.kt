package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.data.Product

/**
 * Takes the product out of the cart when a list's counter goes down to zero, saves the cart and
 * tells the screens the new counters as the list's own change.
 */
class ZeroCountCoroutine(
    private val counters: CountersViewModel,
    private val requestId: Long?,
    private val viewModel: MenuViewModel,
    private val product: Product,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = requestId ?: product.productId
        val cart = viewModel.settings.localCache
        cart.removeItem(product.productId)
        product.quantity = 0
        cart.saveCart()
        viewModel.pendingRequestId = id
        counters.counter.postValue(Counter(cart.totalQuantity, cart.totalPrice, id, null, null))
    }
}
