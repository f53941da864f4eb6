package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.BasketData
import ru.albevio.rolly.data.CheckOrderRequest
import ru.albevio.rolly.data.CheckOrderResponse
import ru.albevio.rolly.data.Order
import ru.albevio.rolly.data.Product

/**
 * The order details screen's state: the order shown, whether the wheel discount badge has been
 * animated, and the server and storage its jobs use.
 */
class OrderViewModel(
    @JvmField val api: ApiHelper,
    @JvmField val repository: AppStateContract,
) : ViewModel() {
    @JvmField var percentShown = false
    @JvmField var order: Order? = null

    /**
     * Asks the server which of the order's products the current city can still sell, for
     * repeating the order.
     */
    suspend fun checkRepeat(): Result<RepeatCheck> {
        val products = order?.products.orEmpty()
        val ids = products.map { it.menuItemId ?: it.productId.takeIf { id -> id > 0 } ?: it.id }
        return api.safeCall {
            RepeatCheck(
                api.api.checkRepeatOrder(CheckOrderRequest(ids), repository.cityId, DefaultHeaders.cachedHeaders),
                BasketData(ArrayList(products)),
            )
        }
    }
}

/** The server's answer on repeating an order, with the order's products. */
class RepeatCheck(@JvmField val response: CheckOrderResponse, @JvmField val data: BasketData)

/**
 * The repeat check of the order the details show, as the block of a liveData.
 */
class ActionLoadTask(
    private val viewModel: OrderViewModel,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<RepeatCheck>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<RepeatCheck>>) {
        scope.emit(viewModel.checkRepeat())
    }
}

/**
 * Loads a product of the order by id, from storage or else from the server, as the block of a
 * liveData.
 */
class ProductLoadTask(
    private val productId: Long,
    private val viewModel: OrderViewModel,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Product?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Product?>) {
        scope.emit(viewModel.repository.getProduct(productId) ?: StoryUseCases.loadProduct(viewModel.api, productId))
    }
}
