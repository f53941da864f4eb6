/*
 * Produces a product for the ordering screen. It takes the product from the view model's order
 * state when present and otherwise loads it through StoryUseCases with the view model's api. The
 * LiveDataScope entry point wraps the scope in a FlowCollector, so both entry points share one
 * body and each call emits one value.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.Product

internal class ProductFetchCoroutine(private val productId: Long,
                                     private val viewModel: OrderingViewModel) : suspend (LiveDataScope<Product?>) -> Unit {
    /** As the ordering screen starts it: a liveData block with the trailing completion. */
    constructor(productId: Long, viewModel: OrderingViewModel, completion: Continuation<*>?) : this(productId, viewModel)

    override suspend fun invoke(scope: LiveDataScope<Product?>) {
        invoke(FlowCollector<Product?> { scope.emit(it) })
    }

    suspend operator fun invoke(collector: FlowCollector<Product?>) {
        // Only a null from getProduct leads to the network load, so a cached product never
        // triggers a request.
        val product =
            viewModel.orderState.getProduct(productId) ?: StoryUseCases.loadProduct(
                viewModel.api,
                productId
            )
        collector.emit(product)

    }

}
