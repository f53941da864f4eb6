package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.ui.activities.main.orders.OrdersViewModel

class OrderProductLoadTask(
    private val productId: Long,
    private val ordersViewModel: OrdersViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Product?>) {
        val storage = ordersViewModel.storage
        val api = ordersViewModel.api
        // The network is used only when storage has no product with this id.
        val product = storage.getProductById(productId) ?: StoryUseCases.loadProduct(api, productId)
        collector.emit(product)
    }
}
