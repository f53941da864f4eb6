/*
 * Holds a service fee, product list, applied marketing actions and total discount, decoded by
 * Moshi and parcelable.
 */
package ru.albevio.rolly.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Code callers must pass serviceFee and products, even as null; the last two default to null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class BasketExtResponse(
    val serviceFee: ServiceFeeInfo?,
    val products: List<Product>?,
    @Json(name = "appliedMarketingActions") val appliedMarketingActions: List<AppliedMarketingAction>? = null,
    @Json(name = "totalDiscountAmount") val totalDiscountAmount: Float? = null
) : Parcelable
