/*
 * Loads one product by id and emits it, either as a liveData block or for any FlowCollector. The
 * orders view model's storage is checked first. StoryUseCases fetches the product through the api
 * only when storage returns null, and the result is emitted once, even when it is still null.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.ui.activities.main.orders.OrdersViewModel

class OrderProductLoadTask(
    private val productId: Long,
    private val ordersViewModel: OrdersViewModel
) : suspend (LiveDataScope<Product?>) -> Unit {
    /** The task as the block of a liveData that emits the product. */
    constructor(productId: Long, ordersViewModel: OrdersViewModel, completion: Continuation<*>?) : this(productId, ordersViewModel)

    /**
     * Wraps the LiveDataScope in a FlowCollector so both entry points share the loading path
     * below.
     */
    override suspend fun invoke(collector: LiveDataScope<Product?>) = invoke(FlowCollector<Product?> { collector.emit(it) })

    suspend operator fun invoke(collector: FlowCollector<Product?>) {
        val storage = ordersViewModel.storage
        val api = ordersViewModel.api
        val product = storage.getProduct(productId) ?: StoryUseCases.loadProduct(api, productId)
        collector.emit(product)
    }
}
