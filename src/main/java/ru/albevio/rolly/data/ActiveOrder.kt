package ru.albevio.rolly.data

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import unnamed.GenerateAdapter

/**
 * Every field is nullable, so each reader must handle null. Only courierId has a default, so
 * building this in code needs every other argument passed explicitly, nulls included. Parcelize
 * writes all fields, including date, into a Parcel.
 */
@GenerateAdapter(generateAdapter = true)
@Parcelize
class ActiveOrder(
    val id: Long?,
    val products: List<Product>?,
    val date: Date?,
    val orderNumber: Int?,
    val receiverName: String?,
    val bonusSpent: Int?,
    val bonusEarned: Int?,
    val isPaid: Boolean?,
    val paymentMethod: String?,
    val deliveryType: Int?,
    val deliveryId: Int?,
    val deliveryAddress: String?,
    val pickupPointId: Int?,
    val partnerId: Int?,
    val rating: Float?,
    val ratingScore: Float?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?,
    val street: String?,
    val house: String?,
    val housing: String?,
    val building: String?,
    val flat: String?,
    val entrance: String?,
    val doorCode: String?,
    val floor: Int?,
    val section: Int?,
    val updatedAt: Long?,
    val isReviewed: Boolean?,
    val comment: String?,
    val totalPrice: Double?,
    val itemsCount: Int?,
    val statusId: Int?,
    val statusName: String?,
    val courierId: Int? = null,
    val courierName: String?,
    val isCancelable: Boolean?,
    val isReturnable: Boolean?,
    val trackingCode: String?
) : Parcelable
