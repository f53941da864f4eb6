package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.Partner

private suspend fun FlowCollector<Result<PaymentData>>.getPaymentData(
    viewModel: OrderingViewModel,
    amount: Int?,
    promoCode: String?,
    partner: Partner?,
) {
    // Emits exactly one value, the one runRequest returns for the bonuses call.
    val body = viewModel.api.safeCall {
        BonusesInfoCoroutine(viewModel, amount, promoCode, partner)
    }
    emit(body)
}

/**
 * The ordering screen's payment data request as a liveData block: bonus amount or promo code (at
 * most one of them) and the partner, for the basket in the view model.
 */
class PaymentDataCoroutine(
    private val viewModel: OrderingViewModel,
    private val amount: Int?,
    private val promoCode: String?,
    private val partner: Partner?,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<PaymentData>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<PaymentData>>) {
        FlowCollector<Result<PaymentData>> { scope.emit(it) }.getPaymentData(viewModel, amount, promoCode, partner)
    }
}
