/*
 * Holds a pickup point with its address, owning ids, coordinates and a selection flag, and makes
 * it Parcelable. writeToParcel and PickPointCreator.createFromParcel must keep the same field
 * order.
 */
package ru.albevio.rolly.data

import android.os.Parcel
import android.os.Parcelable

/**
 * checked has a Java-transient backing field, yet writeToParcel still writes it, so selection
 * survives parceling.
 */
class PickPoint(var id: Long = 0,
                var address: String? = null,
                var clientId: Int? = null,
                var cityId: Long? = null,
                var lon: Double? = null,
                var lat: Double? = null,
                @Transient var checked: Boolean = false) : Parcelable {

    /**
     * Java callers build a point from its id alone the way Kotlin's default arguments do: the mask
     * says which of the other values are left at their defaults (all but id for 126); marker unused.
     */
    constructor(id: Long, address: String?, clientId: Int?, cityId: Long?, lon: Double?, lat: Double?,
                checked: Boolean, mask: Int, marker: Any?) : this(id,
        if (mask and 2 != 0) null else address, if (mask and 4 != 0) null else clientId,
        if (mask and 8 != 0) null else cityId, if (mask and 16 != 0) null else lon,
        if (mask and 32 != 0) null else lat, if (mask and 64 != 0) false else checked)

    /** Marks the point chosen (checked). */
    fun setSelected(selected: Boolean) {
        // Sets the same flag that writeToParcel stores as its last int.
        checked = selected
    }

    /**
     * id is a non-null Long, so it is written without a flag. address is a string, which handles
     * null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(address)
        if (clientId == null) writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because var properties cannot be smart-cast after a null check.
            parcel.writeInt(clientId!!)
        }
        if (cityId == null) writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(cityId!!)
        }
        // lon and lat are flagged doubles: a missing coordinate becomes a single 0.
        if (lon == null) writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lon!!)
        }
        if (lat == null) writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        }
        // checked is always written as 1 or 0 without a flag, and the reader turns it back with !=
        // 0.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickPoint> = PickPointCreator()
    }

    class PickPointCreator : Parcelable.Creator<PickPoint> {
        /**
         * Reads run left to right in the same order as writeToParcel; the last int becomes
         * checked.
         */
        override fun createFromParcel(parcel: Parcel): PickPoint = with(parcel) {
            PickPoint(
                    readLong(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    readInt() != 0)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PickPoint?> = arrayOfNulls(size)
    }
}
