/*
 * Gathers basket items, a bonus count, a promo code and a partner id for Moshi to write as JSON.
 */
package ru.albevio.rolly.data

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class BonusesInfoRequest(
    @Json(name = "basketItems") val basketItems: List<BasketInItem>?,
    @Json(name = "bonus") val bonus: Int?,
    @Json(name = "promoCode") val promoCode: String?,
    @Json(name = "partnerId") val partnerId: Int?,
    @Json(name = "deliveryType") val deliveryType: Int? = null,
    @Json(name = "paymentType") val paymentType: Int? = null
)
