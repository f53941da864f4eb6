/*
 * Holds an order point's data in immutable public fields and lets Android pass it between
 * components as a Parcel. Moshi's code generation builds this type's JSON adapter from its
 * constructor. writeToParcel and PointCreator.createFromParcel must agree field by field, in the
 * same order. Nullable numbers and booleans travel as an int presence flag, 0 for null and 1
 * before a value, while strings and dates use Parcel calls that accept null themselves.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import unnamed.BooleanParcelWriter;
import unnamed.LongParcelWriter;
import unnamed.IntParcelWriter;

@JsonClass(generateAdapter = true)
public final class OrderPoint implements Parcelable {

    /**
     * Android looks up a static field with exactly this name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<OrderPoint> CREATOR = new PointCreator();

    public final Long id;
    public final Long externalId;
    public final String name;
    public final Integer zoneId;

    public final Date createdAt;
    public final Date updatedAt;

    public final Double minOrderAmount;
    public final String address;
    public final String details;
    public final Double latitude;
    public final Double longitude;
    public final Boolean isEnabled;
    public final Boolean isOpen;

    public OrderPoint(Long id, Long externalId, String name, Integer zoneId, Date createdAt, Date updatedAt,
                      Double minOrderAmount, String address, String details, Double latitude, @Json(name = "long") Double longitude,
                      Boolean isEnabled, Boolean isOpen) {
        this.id = id;
        this.externalId = externalId;
        this.name = name;
        this.zoneId = zoneId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.minOrderAmount = minOrderAmount;
        this.address = address;
        this.details = details;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isEnabled = isEnabled;
        this.isOpen = isOpen;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A single 0 marks null. On reading, the creator sees the 0 flag and reads no value for
        // this field.
        if (id == null) {
            dest.writeInt(0);
        } else {
            // The creator reads an int flag and then a long here, so this helper must leave
            // exactly that layout in the parcel.
            LongParcelWriter.write(dest, 1, id);
        }
        if (externalId == null) {
            dest.writeInt(0);
        } else {
            LongParcelWriter.write(dest, 1, externalId);
        }
        // writeString accepts null, and readString then returns null, so no flag is needed for
        // strings.
        dest.writeString(name);
        if (zoneId == null) {
            dest.writeInt(0);
        } else {
            IntParcelWriter.write(dest, 1, zoneId);
        }
        // Dates go through Java serialization; a null Date writes a null marker and reads back as
        // null.
        dest.writeSerializable(createdAt);
        dest.writeSerializable(updatedAt);
        if (minOrderAmount == null) {
            dest.writeInt(0);
        } else {
            // Written inline: the flag 1 first, then the raw double, which is the same layout the
            // helper writers use for other types.
            dest.writeInt(1);
            dest.writeDouble(minOrderAmount);
        }
        dest.writeString(address);
        dest.writeString(details);
        if (latitude == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(longitude);
        }
        if (isEnabled == null) {
            dest.writeInt(0);
        } else {
            BooleanParcelWriter.write(dest, 1, isEnabled);
        }
        if (isOpen == null) {
            dest.writeInt(0);
        } else {
            // The creator reads this last pair as flag, then an int treated as true when nonzero.
            BooleanParcelWriter.write(dest, 1, isOpen);
        }
    }

    public static final class PointCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so each readInt flag is consumed just before
            // its value, in the order writeToParcel wrote them. Reordering either the fields or
            // these arguments shifts every later read.
            return new OrderPoint(
                    source.readInt() == 0 ? null : source.readLong(),
                    source.readInt() == 0 ? null : source.readLong(),
                    source.readString(),
                    source.readInt() == 0 ? null : source.readInt(),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable(),
                    source.readInt() == 0 ? null : source.readDouble(),
                    source.readString(),
                    source.readString(),
                    source.readInt() == 0 ? null : source.readDouble(),
                    source.readInt() == 0 ? null : source.readDouble(),
                    source.readInt() == 0 ? null : source.readInt() != 0,
                    source.readInt() != 0 ? source.readInt() != 0 : null);
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets Android build typed OrderPoint arrays when unparcelling arrays of this type.
            return new OrderPoint[size];
        }
    }
}
