/*
 * Holds one action record with an id, texts, links, an order number, a linked entity, a date and
 * promo values, which Moshi can build from JSON and Android can pass in a Parcel. A Parcel carries
 * no field names, so writeToParcel and AdsActionCreator.createFromParcel have to write and read
 * the fields in the same order with the same null markers. After construction only id and imageUrl
 * can change.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import unnamed.LongParcelWriter;
import unnamed.ParcelWriter;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AdsAction implements Parcelable {
    private long id;

    private String imageUrl;

    private String description;

    private String title;

    private String actionUrl;

    private Integer orderNumber;

    private String entityType;

    private Long entityId;

    private Date date;

    private String promoCode;

    private Float promoDiscount;

    /**
     * Android looks up this public static field when it rebuilds an AdsAction from a Parcel.
     */
    public static final Creator<AdsAction> CREATOR = new AdsActionCreator();

    public AdsAction(long id, String imageUrl, String description, String title, String actionUrl, Integer orderNumber, String entityType, Long entityId, Date date, String promoCode, @Json(name = "promoSale") Float promoDiscount) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.description = description;
        this.title = title;
        this.actionUrl = actionUrl;
        this.orderNumber = orderNumber;
        this.entityType = entityType;
        this.entityId = entityId;
        this.date = date;
        this.promoCode = promoCode;
        this.promoDiscount = promoDiscount;
    }

    public final String getActionUrl() {
        return this.actionUrl;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getEntityId() {
        return this.entityId;
    }

    public final String getEntityType() {
        return this.entityType;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Integer getOrderNumber() {
        return this.orderNumber;
    }

    public final String getPromoCode() {
        return this.promoCode;
    }

    public final Float getPromoDiscount() {
        return this.promoDiscount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public final String toString() {
        return "AdsAction(id=" + this.id + ", imageUrl=" + this.imageUrl + ", description=" + this.description + ", title=" + this.title + ", actionUrl=" + this.actionUrl + ", orderNumber=" + this.orderNumber + ", entityType=" + this.entityType + ", entityId=" + this.entityId + ", date=" + this.date + ", promoCode=" + this.promoCode + ", promoSale=" + this.promoDiscount + ")";
    }

    @Override
    public final int describeContents() {
        // 0 says the Parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.description);
        parcel.writeString(this.title);
        parcel.writeString(this.actionUrl);
        // A null value is written as a single 0 marker. The creator reads that marker and reads
        // one more int only when the marker is not 0.
        if (this.orderNumber == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, this.orderNumber);
        }
        parcel.writeString(this.entityType);
        if (this.entityId == null) {
            parcel.writeInt(0);
        } else {
            LongParcelWriter.write(parcel, 1, this.entityId);
        }
        // The Date goes through Java serialization; a null date is read back as null.
        parcel.writeSerializable(this.date);
        parcel.writeString(this.promoCode);
        // For promoDiscount = 0.15f the parcel gets the int 1 and then the float 0.15; for null it
        // gets only the int 0.
        if (this.promoDiscount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(this.promoDiscount.floatValue());
        }
    }

    public static final class AdsActionCreator implements Creator<AdsAction> {
        @Override
        public final AdsAction createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            String imageUrl = parcel.readString();
            String description = parcel.readString();
            String title = parcel.readString();
            String actionUrl = parcel.readString();
            // The reads must follow writeToParcel exactly, because a value read out of place
            // shifts every read that comes after it.
            Integer orderNumber = parcel.readInt() == 0 ? null : parcel.readInt();
            String entityType = parcel.readString();
            Long entityId = parcel.readInt() == 0 ? null : parcel.readLong();
            Date date = (Date) parcel.readSerializable();
            String promoCode = parcel.readString();
            // promoDiscount is read inline as the last argument, so it is still read after
            // promoCode, in the order writeToParcel wrote them.
            return new AdsAction(id, imageUrl, description, title, actionUrl, orderNumber, entityType, entityId, date, promoCode, parcel.readInt() == 0 ? null : parcel.readFloat());
        }

        @Override
        public final AdsAction[] newArray(int i) {
            return new AdsAction[i];
        }
    }
}
