package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.ui.activities.main.orders.OrdersViewModel

/**
 * Loads the full products of an order the list expanded, from storage or else from the server,
 * as the block of a liveData. Each loaded product keeps the order's count and cost; a product
 * that cannot be had stays as the order gave it.
 */
class LoadGroupItemsTask(
    private val viewModel: OrdersViewModel,
    private val products: List<Product>,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<List<Product>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<Product>>) {
        val loaded = products.map { ordered ->
            val full = viewModel.storage.getProduct(ordered.id) ?: StoryUseCases.loadProduct(viewModel.api, ordered.id)
            full?.apply {
                quantity = if (ordered.count > 0) ordered.count else ordered.quantity
                cost = ordered.cost ?: price?.let { it.toDouble() * quantity.coerceAtLeast(1) }
            } ?: ordered
        }
        scope.emit(loaded)
    }
}
