package ru.albevio.rolly.data

import unnamed.GenerateAdapter
import unnamed.JsonName

/**
 * Every field is nullable with a null default, so an absent key decodes to null. updatedAt and
 * createdAt stay raw strings.
 */
@GenerateAdapter(generateAdapter = true)
class WheelHistoryItem(
        @JsonName(name = "id") val id: Long? = null,
        @JsonName(name = "priceIcon") val priceIcon: String? = null,
        @JsonName(name = "bonusAmount") val bonusAmount: Float? = null,
        @JsonName(name = "priceType") val priceType: String? = null,
        @JsonName(name = "promoCode") val promoCode: String? = null,
        @JsonName(name = "priceId") val priceId: Int? = null,
        @JsonName(name = "priceName") val priceName: String? = null,
        @JsonName(name = "userId") val userId: Int? = null,
        @JsonName(name = "menuItemId") val menuItemId: Long? = null,
        @JsonName(name = "info") val info: String? = null,
        @JsonName(name = "updatedAt") val updatedAt: String? = null,
        @JsonName(name = "createdAt") val createdAt: String? = null
)
