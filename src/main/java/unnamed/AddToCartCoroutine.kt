package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.data.Product

/**
 * Puts one of the product in the cart from a product list. The list has already drawn the new
 * count, so the change is marked as the list's own (pendingRequestId) and its counters are not
 * redrawn again.
 */
class AddToCartCoroutine(
    private val counters: CountersViewModel,
    private val requestId: Long?,
    private val viewModel: MenuViewModel,
    private val product: Product,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = requestId ?: product.productId
        viewModel.pendingRequestId = id
        StoryUseCases.addToCart(viewModel.settings, viewModel.dispatcher, counters, product, id)
    }
}
