package unnamed

import kotlinx.coroutines.flow.FlowCollector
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
