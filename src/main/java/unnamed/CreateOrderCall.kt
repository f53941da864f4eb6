/*
 * Builds a CreateOrderV2Request from the checkout inputs given to its constructor and sends it
 * through api.api.createOrder with DefaultHeaders.cachedHeaders, returning the Order it gets back.
 * As a suspend function object it does nothing until it is invoked, and each call works out the
 * address string again and makes one request.
 */
package unnamed

import io.objectbox.BoxStore
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.BasketInItem
import ru.albevio.rolly.data.CreateOrderV2Request
import ru.albevio.rolly.data.Order
import ru.albevio.rolly.data.Partner
import ru.albevio.rolly.data.PickPoint

/**
 * Вызов для создания заказа на backend
 */
class CreateOrderCall(
    private val orderType: DeliveryType,
    private val boxStore: BoxStore,
    private val api: ApiHelper,
    private val address: Address?,
    private val basketItems: List<BasketInItem>,
    private val zoneId: Int?,
    private val cart: AppStateContract,
    private val comment: String?,
    private val partner: Partner?,
    private val bonusPoints: Int,
    private val paymentMethod: Int,
    private val pickPoint: PickPoint?,
    private val promoCode: String?,
    private val notify: Boolean,
    private val deliveryComment: String?,
    private val deliveryPrice: Double?,
    private val paymentToken: String?,
    private val useBonus: Boolean?
) : suspend () -> Order {
    override suspend fun invoke(): Order {
        // The request's deliveryType field takes the order type's code.
        val deliveryTypeCode = orderType.code

        // полный адрес, а если его нет — адрес, собранный из улицы, дома и квартиры
        val addressString = if (address != null) {
            // A formattedAddress that is blank or only spaces counts as missing, so the fallback
            // runs; for example "  " trims to "" and takeIf turns it into null.
            address.formattedAddress?.trim()?.takeIf { it.isNotEmpty() }
                ?: run {
                    val builder = StringBuilder()
                    CartHelper.appendPart(address?.street?.trim()?.takeIf { it.isNotEmpty() }, builder)
                    CartHelper.appendPart(address?.house?.trim()?.takeIf { it.isNotEmpty() }, builder)
                    // The flat gets a prefix, so flat "12" becomes "кв 12"; how the parts are
                    // joined is left to CartHelper.appendPart.
                    CartHelper.appendPart(address?.flat?.trim()?.takeIf { it.isNotEmpty() }?.let { "кв $it" }, builder)
                    // If street, house and flat are all blank, the builder stays empty and the
                    // address is sent as null, not as an empty string.
                    builder.toString().takeIf { it.isNotEmpty() }
                }
        } else {
            null
        }

        // Delivery price is sent only for DeliveryType.Delivery and is null for any other type;
        // the city, partner and pick point ids are narrowed to Int.
        return api.api.createOrder(
            CreateOrderV2Request(
                addressString,
                address?.geoRemoteId,
                address?.entrance,
                address?.floor,
                address?.doorCode,
                address?.comment,
                basketItems,
                zoneId,
                cart.getCityId().toInt(),
                comment,
                deliveryTypeCode,
                partner?.id?.toInt(),
                bonusPoints,
                paymentMethod,
                100,
                pickPoint?.id?.toInt(),
                promoCode,
                notify,
                deliveryComment,
                deliveryPrice.takeIf { orderType == DeliveryType.Delivery },
                paymentToken,
                useBonus,
                null,
                null
            ),
            DefaultHeaders.cachedHeaders
        )
    }
}
