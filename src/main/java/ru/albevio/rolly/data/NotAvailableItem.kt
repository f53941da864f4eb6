/*
 * Describes an item that is not available, with an optional long, a name and a description, read
 * by Moshi and passed through a Parcel.
 */
package ru.albevio.rolly.data

import android.os.Parcel
import android.os.Parcelable

import unnamed.LongParcelWriter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotAvailableItem(
  val longValue: Long? = null,
  val name: String? = null,
  val description: String? = null
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NotAvailableItem> = object : Parcelable.Creator<NotAvailableItem> {
      // Reads in write order: a presence int, the long only when that int is nonzero, then name
      // and description.
      override fun createFromParcel(source: Parcel) = NotAvailableItem(
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString()
      )

      override fun newArray(size: Int): Array<NotAvailableItem?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // presence marker followed by the value
    if (longValue == null) dest.writeInt(0) else LongParcelWriter.write(dest, 1, longValue)
    // The strings need no marker because writeString also records null.
    dest.writeString(name)
    dest.writeString(description)
  }
}
