package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.data.Product

/**
 * Sets the product's count in the cart to quantity, delta being the change from the old count,
 * saves the cart and tells the screens the new counters as the list's own change.
 */
class CounterUpdateCoroutine(
    private val viewModel: MenuViewModel,
    private val product: Product,
    private val quantity: Int,
    private val delta: Int,
    private val counters: CountersViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cart = viewModel.settings.localCache
        cart.updateItemQuantity(null, product, product.productId, quantity, delta)
        cart.saveCart()
        viewModel.pendingRequestId = product.productId
        counters.counter.postValue(Counter(cart.totalQuantity, cart.totalPrice, product.productId, null, null))
    }
}
