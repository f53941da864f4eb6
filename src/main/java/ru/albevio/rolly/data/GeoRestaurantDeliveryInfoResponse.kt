package ru.albevio.rolly.data

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any of them may be absent.
 */
@JsonClass(generateAdapter = true)
class GeoRestaurantDeliveryInfoResponse (
  val zone: String? = null,
  val estimatedTime: Int? = null,
  val latitude: Double? = null,
  val longitude: Double? = null,
  val minOrderSum: Double? = null,
  val deliveryFee: Double? = null,
  val address: String? = null
)
