package unnamed

import ru.albevio.rolly.data.BonusesInfoRequest
import ru.albevio.rolly.data.Partner

internal suspend fun BonusesInfoCoroutine(
    viewModel: OrderingViewModel,
    amount: Int?,
    promoCode: String?,
    partner: Partner?,
): PaymentData {
    val api = viewModel.api.api
    val basketItems = viewModel.buildBasketItems()
    // Without an explicit partner the first known partner is used. With none at all, userId is
    // sent as null.
    val selectedPartner = partner ?: (viewModel.orderState.partners.firstOrNull())
    var selectedPartnerId: Int? = null
    if (selectedPartner != null) selectedPartnerId = selectedPartner.id.toInt()
    val partnerId = selectedPartnerId
    // city and isPickup are always null here.
    val reboundRequest = BonusesInfoRequest(
        basketItems = basketItems,
        bonus = amount,
        promoCode = promoCode,
        partnerId = partnerId,
        deliveryType = null,
        paymentType = null,
    )
    val getBonusesInfo = api.getBonusesInfo(reboundRequest, DefaultHeaders.cachedHeaders)
    val paymentData = PaymentData(bonusesInfo = getBonusesInfo)
    return paymentData
}
