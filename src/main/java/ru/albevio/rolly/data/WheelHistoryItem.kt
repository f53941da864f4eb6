/*
 * A JSON model of one wheel history entry with prize details, bonus amount, promo code and owner.
 */
package ru.albevio.rolly.data

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so keys missing from the JSON decode to null
 * instead of failing. createdAt and updatedAt stay raw strings with no date parsing.
 */
@JsonClass(generateAdapter = true)
class WheelHistoryItem(
        @Json(name = "id") val id: Long? = null,
        @Json(name = "priceIcon") val priceIcon: String? = null,
        @Json(name = "bonusAmount") val bonusAmount: Float? = null,
        @Json(name = "priceType") val priceType: String? = null,
        @Json(name = "promoCode") val promoCode: String? = null,
        @Json(name = "priceId") val priceId: Int? = null,
        @Json(name = "priceName") val priceName: String? = null,
        @Json(name = "userId") val userId: Int? = null,
        @Json(name = "menuItemId") val menuItemId: Long? = null,
        @Json(name = "info") val info: String? = null,
        @Json(name = "updatedAt") val updatedAt: String? = null,
        @Json(name = "createdAt") val createdAt: String? = null
)
