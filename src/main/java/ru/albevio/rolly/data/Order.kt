/*
 * Holds one order as decoded from JSON by a Moshi-generated adapter, and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes every constructor value in constructor
 * order, and OrderCreator.createFromParcel reads them back in exactly that order, so the two must
 * always be changed together. Nested products, dish ratings, city, point and partner are delegated
 * to their own writeToParcel and CREATOR. The app-side status field is not a constructor value and
 * is not written to the parcel.
 */
package ru.albevio.rolly.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Order(val orderId: Long?,
            val products: List<Product>?,
            val createdDate: Date?,
            val statusCode: Int?,
            val statusText: String?,
            val paymentTypeId: Int?,
            val deliveryTypeId: Int?,
            val isPaid: Boolean?,
            val paymentText: String?,
            val quantity: Int?,
            val discountId: Int?,
            val discountText: String?,
            val weight: Int?,
            val volume: Int?,
            val rating: Float?,
            val ratingAverage: Float?,
            val totalPrice: Double?,
            val deliveryPrice: Double?,
            val discountPrice: Double?,
            val recipientName: String?,
            val recipientPhone: String?,
            val recipientEmail: String?,
            val street: String?,
            val house: String?,
            val flat: String?,
            val comment: String?,
            val courierId: Int?,
            val pickupPointId: Int?,
            val city: OrderCity?,
            val point: OrderPoint?,
            val partner: OrderPartner?,
            val cityId: Long?,
            val isCashOnDelivery: Boolean?,
            val trackingCode: String?,
            val insuranceValue: Double?,
            val seatCount: Int?,
            val bagCount: Int?,
            val serviceName: String?,
            val dishRatings: List<OrderDishRating>?,
            var ratingId: Int? = null,
            val updateNote: String?,
            val isReturned: Boolean?,
            val isFragile: Boolean?,
            val internalNote: String?) : Parcelable {

    /** The status the app itself gave the order (1001: paid in the app, being confirmed); not sent. */
    @JvmField
    var status: Int? = null

    // Each nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a flag and then the value: orderId 42 becomes the int 1
        // followed by the long 42, while null becomes a single int 0. The reader must check the
        // flag before reading a value, or every later field shifts.
        if (orderId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(orderId)
        }
        // A list is written as the flag, its size and then each product's own parcel form. An
        // empty list writes 1, 0 and reads back as an empty list, not null.
        if (products == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach { it.writeToParcel(parcel, flags) }
        }
        // A Date is Serializable and writeSerializable handles null itself, so no flag is written.
        // The reader casts the result back to Date?.
        parcel.writeSerializable(createdDate)
        if (statusCode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        // writeString accepts null and readString returns it, so strings need no presence flag.
        parcel.writeString(statusText)
        if (paymentTypeId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(paymentTypeId)
        }
        if (deliveryTypeId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryTypeId)
        }
        // Booleans use the flag plus an int: true is written as 1, 1, false as 1, 0 and null as 0.
        // The reader turns the second int back with != 0.
        if (isPaid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaid) 1 else 0)
        }
        parcel.writeString(paymentText)
        if (quantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (discountId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(discountId)
        }
        parcel.writeString(discountText)
        if (weight == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }
        if (volume == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(volume)
        }
        // Floats and doubles follow the same flag-then-value layout, using the float or double
        // writer that matches the read in OrderCreator.
        if (rating == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }
        if (ratingAverage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(ratingAverage)
        }
        if (totalPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        if (deliveryPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryPrice)
        }
        if (discountPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(discountPrice)
        }
        parcel.writeString(recipientName)
        parcel.writeString(recipientPhone)
        parcel.writeString(recipientEmail)
        parcel.writeString(street)
        parcel.writeString(house)
        parcel.writeString(flat)
        parcel.writeString(comment)
        if (courierId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(courierId)
        }
        if (pickupPointId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pickupPointId)
        }
        // Nested objects write the flag and then their own fields. OrderCity.CREATOR is called on
        // read only when the flag is 1, so a null city consumes just one int.
        if (city == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        if (point == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            point.writeToParcel(parcel, flags)
        }
        if (partner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            partner.writeToParcel(parcel, flags)
        }
        if (cityId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(cityId)
        }
        if (isCashOnDelivery == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCashOnDelivery) 1 else 0)
        }
        parcel.writeString(trackingCode)
        if (insuranceValue == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(insuranceValue)
        }
        if (seatCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(seatCount)
        }
        if (bagCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bagCount)
        }
        parcel.writeString(serviceName)
        // Dish ratings use the same size-prefixed layout as products, read back with
        // OrderDishRating.CREATOR.
        if (dishRatings == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dishRatings.size)
            dishRatings.forEach { it.writeToParcel(parcel, flags) }
        }
        // ratingId is a var, so Kotlin cannot smart-cast it after the null check. The !! is needed
        // to get an Int.
        if (ratingId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ratingId!!)
        }
        parcel.writeString(updateNote)
        if (isReturned == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReturned) 1 else 0)
        }
        if (isFragile == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFragile) 1 else 0)
        }
        parcel.writeString(internalNote)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = OrderCreator()
    }

    class OrderCreator : Parcelable.Creator<Order> {

        /**
         * Kotlin evaluates constructor arguments left to right, so each read here lines up with
         * the matching write above. Because status is not in the parcel, an order rebuilt here
         * starts with status null.
         */
        override fun createFromParcel(parcel: Parcel): Order = with(parcel) {
            Order(
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else List(readInt()) { Product.CREATOR.createFromParcel(parcel) },
                    readSerializable() as Date?,
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readFloat(),
                    if (readInt() == 0) null else readFloat(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else OrderCity.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else OrderPoint.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else OrderPartner.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else List(readInt()) { OrderDishRating.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills when it
         * unparcels arrays.
         */
        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }
}
