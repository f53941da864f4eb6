package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.albevio.rolly.data.Partner

private suspend fun FlowCollector<PaymentData>.getPaymentData(
    viewModel: OrderingViewModel,
    amount: Int?,
    promoCode: String?,
    partner: Partner?,
) {
    // Emits exactly one value, the one runRequest returns for the bonuses call.
    val body = viewModel.api.runRequest {
        BonusesInfoCoroutine(viewModel, amount, promoCode, partner)
    }
    emit(body)
}
