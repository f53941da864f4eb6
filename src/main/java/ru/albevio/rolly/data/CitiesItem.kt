/*
 * Holds an optional long and an optional boolean, read from JSON by Moshi and sent through a
 * Parcel, with a presence int before each value.
 */
package ru.albevio.rolly.data

import android.os.Parcel
import android.os.Parcelable

import unnamed.BooleanParcelWriter
import unnamed.LongParcelWriter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CitiesItem(
  val longValue: Long? = null,
  val flag: Boolean? = null
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // each value is preceded by a presence marker
    if (longValue == null) {
      parcel.writeInt(0)
    } else {
      // createFromParcel expects an int marker and then a long here.
      LongParcelWriter.write(parcel, 1, longValue)
    }
    if (flag == null) {
      parcel.writeInt(0)
    } else {
      BooleanParcelWriter.writeBoolean(parcel, 1, flag)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CitiesItem> {
      override fun createFromParcel(parcel: Parcel): CitiesItem {
        // A zero marker gives null and reads no value; a nonzero marker is followed by the value,
        // which for flag is an int where nonzero means true.
        val longValue = if (parcel.readInt() != 0) parcel.readLong() else null
        val flag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null

        return CitiesItem(longValue, flag)
      }

      override fun newArray(size: Int): Array<CitiesItem?> = arrayOfNulls(size)
    }
  }
}
