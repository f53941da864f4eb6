/*
 * Holds a restaurant's delivery terms, read by a generated Moshi adapter; every field defaults to
 * null, so absent JSON keys stay null.
 */
package ru.albevio.rolly.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GeoRestaurantDeliveryInfoResponse (
  val restaurantId: String? = null,
  val estimatedTime: Int? = null,
  val deliveryPrice: Double? = null,
  val minOrderSum: Double? = null,
  val priceThreshold: Double? = null,
  val deliveryFee: Double? = null,
  val address: String? = null
)
