package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.Order
import ru.albevio.rolly.data.Partner
import ru.albevio.rolly.data.PickPoint
import kotlin.coroutines.Continuation

/**
 * After an order: the cart is emptied (the list and cart.json) and the shared counters drop to
 * zero, so the tab badge and the cart screen show an empty cart. Emits true when done.
 */
class ClearOrderCoroutine(
    private val viewModel: OrderingViewModel,
    private val counters: CountersViewModel,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Boolean>) {
        viewModel.orderState.getLocalCache()?.clear()
        viewModel.cartItems = null
        counters.counter.postValue(Counter(0, 0.0, null, true, null))
        scope.emit(true)
    }
}

/**
 * After the payment page: asks the server for the order as it stands now (its status changes once
 * the payment went through). Emits the server's answer; the screen keeps its own order otherwise.
 */
class ConfirmOrderCoroutine(
    private val viewModel: OrderingViewModel,
    private val order: Order,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<Order>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<Order>>) {
        val id = order.orderId
        if (id == null) {
            scope.emit(Result.Success(order))
            return
        }
        scope.emit(viewModel.api.safeCall { viewModel.api.api.getOrder(id, DefaultHeaders.cachedHeaders) })
    }
}

/**
 * Loads the payment types for the basket when none are stored yet or the stored ones are stale,
 * stores them and emits them (null when the call failed).
 */
class LoadBasketCoroutine(
    private val viewModel: OrderingViewModel,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<List<ru.albevio.rolly.data.PaymentType>?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<ru.albevio.rolly.data.PaymentType>?>) {
        val result = viewModel.api.safeCall { viewModel.api.api.getPaymentTypes(DefaultHeaders.cachedHeaders) }
        if (result is Result.Success) {
            val types = result.data
            viewModel.orderState.setPaymentTypes(types)
            viewModel.orderState.setPaymentTypesSyncTime(System.currentTimeMillis())
            scope.emit(types)
        } else {
            scope.emit(null)
        }
    }
}

/**
 * Keeps the form's choices when the screen pauses (the same writes placing an order makes), so
 * the next visit opens with them: persons, payment type, address or pick point, comment, partner.
 */
class SaveStateCoroutine(
    private val viewModel: OrderingViewModel,
    private val address: Address?,
    private val persons: Int,
    private val paymentTypeId: Int?,
    private val deliveryType: DeliveryType,
    private val pickPoint: PickPoint?,
    private val comment: String?,
    private val newComment: String?,
    private val partner: Partner?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyOrderSettings(address, persons, paymentTypeId, deliveryType, pickPoint, comment, newComment, partner)
        viewModel.orderState.setDeliveryType(deliveryType)
    }
}
