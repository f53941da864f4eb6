package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.albevio.rolly.data.Product

internal class ProductFetchCoroutine(private val productId: Long,
                                     private val viewModel: OrderingViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Product?>) {
        // Uses the product already held in order state and fetches through CartHelper only when
        // that lookup returns null.
        val product =
            viewModel.orderState.getProduct(productId) ?: StoryUseCases.loadProduct(
                viewModel.api,
                productId
            )
        collector.emit(product)

    }

}
