/*
 * Holds the city attached to an order and lets it pass between Android components as a Parcelable.
 * JSON maps onto the constructor. writeToParcel and OrderCityCreator.createFromParcel have to
 * handle the same fields in the same order, because a Parcel carries no field names. Any field may
 * be null: numbers go through a presence flag, and strings and dates rely on the Parcel's own null
 * handling.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * The city of an order, as the order JSON nests it. longitude is read from and written to the
 * JSON key "long".
 */
@JsonClass(generateAdapter = true)
public final class OrderCity implements Parcelable {

    /**
     * Android finds this field by the name CREATOR when it rebuilds an OrderCity from a Parcel.
     */
    public static final Parcelable.Creator<OrderCity> CREATOR = new OrderCityCreator();

    public final Long id;
    public final String name;
    public final String apiCode;
    public final String countryName;
    public final String domain;
    public final Double lat;
    public final Double longitude;
    public final String regionCode;
    public final String regionName;
    /**
     * Dates are parcelled as Serializable objects, so each one comes back as a new Date instance.
     */
    public final Date createdAt;
    public final Date updatedAt;

    public OrderCity(Long id, String name, String apiCode, String countryName, String domain,
            Double lat, @Json(name = "long") Double longitude, String regionCode, String regionName,
            Date createdAt, Date updatedAt) {
        this.id = id;
        this.name = name;
        this.apiCode = apiCode;
        this.countryName = countryName;
        this.domain = domain;
        this.lat = lat;
        this.longitude = longitude;
        this.regionCode = regionCode;
        this.regionName = regionName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Strings and dates go in as they are. Each other value is preceded by a flag: 0 for null,
     * 1 when the value follows. The creator reads them back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(apiCode);
        dest.writeString(countryName);
        dest.writeString(domain);
        // For example, a lat of 55.75 writes 1 and then 55.75, while a null lat writes only 0. The
        // reader therefore has to check the flag before it reads a double.
        if (lat == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(lat);
        }
        if (longitude == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(longitude);
        }
        dest.writeString(regionCode);
        dest.writeString(regionName);
        dest.writeSerializable(createdAt);
        dest.writeSerializable(updatedAt);
    }

    public static final class OrderCityCreator implements Parcelable.Creator<OrderCity> {
        @Override
        public OrderCity createFromParcel(Parcel source) {
            // The flag is read first, and only when it is non-zero does the next long belong to
            // id. Reordering these reads would shift every later field.
            Long id = source.readInt() == 0 ? null : source.readLong();
            String name = source.readString();
            String apiCode = source.readString();
            String countryName = source.readString();
            String domain = source.readString();
            Double lat = source.readInt() == 0 ? null : source.readDouble();
            Double longitude = source.readInt() == 0 ? null : source.readDouble();
            String regionCode = source.readString();
            String regionName = source.readString();
            Date createdAt = (Date) source.readSerializable();
            Date updatedAt = (Date) source.readSerializable();
            return new OrderCity(id, name, apiCode, countryName, domain, lat, longitude, regionCode, regionName, createdAt, updatedAt);
        }

        @Override
        public OrderCity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcel to fill.
            return new OrderCity[size];
        }
    }
}
