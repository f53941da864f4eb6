/*
 * Holds one cart line: a product id, a quantity, an optional front id, an optional embedded
 * Product and a synced flag, read from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR must keep the same field order, so
 * a change to one needs the same change in the other.
 */
package ru.albevio.rolly.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CartItem(
  var productId: Long = 0,
  var count: Int = 1,
  var frontProductId: String? = null,
  var product: Product? = null,
  var synced: Boolean = false
): Parcelable {
  /**
   * Two items are equal when their productId matches, whatever their count, product or synced
   * state, so a set keeps one entry per product.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CartItem

    if (productId != other.productId) return false

    return true
  }

  /**
   * Uses productId alone to match equals; toInt keeps only the low 32 bits, so ids 1 and
   * 4294967297 share a hash code yet stay unequal.
   */
  override fun hashCode(): Int {
    return productId.toInt()
  }

  override fun toString(): String {
    return "CartItem(productId=$productId, count=$count, synced=$synced), product=$product}"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(productId)
    parcel.writeInt(count)
    parcel.writeString(frontProductId)
    // 0 when no product follows, 1 when it is written next
    val product = this.product
    if (product == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      product.writeToParcel(parcel, flags)
    }
    parcel.writeInt(if (synced) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CartItem> {
      override fun createFromParcel(parcel: Parcel): CartItem {
        // Arguments are read in write order: id, count, front id, product marker, then synced.
        return CartItem(
          parcel.readLong(),
          parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
          parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<CartItem?> = arrayOfNulls(size)
    }
  }
}
