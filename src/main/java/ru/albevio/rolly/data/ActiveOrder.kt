package ru.albevio.rolly.data

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so each reader must handle null. Only status has a default, so
 * building this in code needs every other argument passed explicitly, nulls included. Parcelize
 * writes all fields, including date, into a Parcel.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ActiveOrder(
    val id: Long?,
    val products: List<Product>?,
    val date: Date?,
    val deliveryType: Int?,
    val error: String?,
    val frontOrderId: Int?,
    val frontOrderNumber: Int?,
    val hasError: Boolean?,
    val notes: String?,
    val paymentType: Int?,
    val personsCount: Int?,
    val statusDescription: String?,
    val pointId: Int?,
    val userId: Int?,
    val bonusAll: Float?,
    val bonusAccrued: Float?,
    val amount: Double?,
    val amountSale: Double?,
    val sale: Double?,
    val mobilePaymentUrl: String?,
    val telegramPaymentUrl: String?,
    val cloudPaymentId: String?,
    val orderIdCrc: String?,
    val publicKey: String?,
    val siteId: String?,
    val contactPhone: String?,
    val cityId: Int?,
    val clientId: Int?,
    val userPhone: Long?,
    val callForConfirmation: Boolean?,
    val onlinePaymentType: String?,
    val priorityDeliveryAmount: Double?,
    val courierRating: Int?,
    val orderRating: Int?,
    val reviewComment: String?,
    val status: Int? = null,
    val scheduledAt: String?,
    val isPreOrder: Boolean?,
    val isPriorityDelivery: Boolean?,
    val onlinePaymentStatus: String?
) : Parcelable
