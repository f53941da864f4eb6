/*
 * Carries the result of an order check as two optional lists, available and not available items,
 * and moves it through a Parcel. Each list is written as a presence int, then its size, then each
 * element in turn; createFromParcel reads that same sequence, so the two methods must change
 * together.
 */
package ru.albevio.rolly.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
class CheckOrderResponse (
  val availableItems: List<AvailableItem>? = null,
  val notAvailableItems: List<NotAvailableItem>? = null
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A null list writes only 0, while an empty list writes 1 and then size 0, so null and empty
    // stay distinct after a round trip.
    if (availableItems == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(availableItems.size)
      for (item in availableItems) {
        item.writeToParcel(parcel, flags)
      }
    }
    if (notAvailableItems == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(notAvailableItems.size)
      for (item in notAvailableItems) {
        item.writeToParcel(parcel, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CheckOrderResponse> {
      override fun createFromParcel(parcel: Parcel): CheckOrderResponse {
        // Elements are rebuilt from the current parcel position; for example, marker 1 and size 2
        // read two AvailableItem records before the second list's marker.
        val availableItems = if (parcel.readInt() != 0) buildList<AvailableItem> {
          val size = parcel.readInt()
          repeat(size) { add(parcelableCreator<AvailableItem>().createFromParcel(parcel)) }
        } else null
        val notAvailableItems = if (parcel.readInt() != 0) buildList<NotAvailableItem> {
          val size = parcel.readInt()
          // NotAvailableItem is read with its own CREATOR, whose order matches
          // NotAvailableItem.writeToParcel.
          repeat(size) { add(NotAvailableItem.CREATOR.createFromParcel(parcel)) }
        } else null

        return CheckOrderResponse(availableItems, notAvailableItems)
      }

      override fun newArray(size: Int): Array<CheckOrderResponse?> = arrayOfNulls(size)
    }
  }
}
