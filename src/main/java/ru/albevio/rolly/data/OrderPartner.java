/*
 * Holds the partner attached to an order and lets it pass between Android components as a
 * Parcelable. The constructor receives the JSON values directly. writeToParcel writes the
 * twenty-two fields in a fixed order, and OrderPartnerCreator.createFromParcel reads them back in
 * that same order. A Parcel carries no field names, so adding, removing or reordering a field
 * means changing both methods together. Every field is a reference type, so any of them may be
 * null.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * The partner of an order, as the order JSON nests it. email is read from and written to the
 * JSON key "eMail".
 */
@JsonClass(generateAdapter = true)
public final class OrderPartner implements Parcelable {

    /**
     * Android looks up this field by the name CREATOR to rebuild an OrderPartner from a Parcel.
     */
    public static final Parcelable.Creator<OrderPartner> CREATOR = new OrderPartnerCreator();

    public final Long id;
    public final String name;
    public final String email;
    /**
     * phone is a Long rather than a String, so it cannot keep leading zeros or a plus sign.
     */
    public final Long phone;
    public final String priceZoneName;
    public final Long priceZoneId;
    public final Boolean hasAddress;
    public final Boolean hasCities;
    public final Boolean hasDetails;
    public final Boolean isAdmin;
    public final Boolean isArchived;
    public final Date archivedAt;
    public final Boolean isEnabled;
    public final Boolean isLicenseSigned;
    public final Boolean isWebApiUsed;
    public final Boolean isZeroBalance;
    public final Boolean isZeroBalanceIgnored;
    public final Date lastLoggedAt;
    public final Date createdAt;
    public final Date updatedAt;
    public final Long tgGroupId;
    public final Long maxChatId;

    public OrderPartner(Long id, String name, @Json(name = "eMail") String email, Long phone,
            String priceZoneName, Long priceZoneId, Boolean hasAddress, Boolean hasCities,
            Boolean hasDetails, Boolean isAdmin, Boolean isArchived, Date archivedAt,
            Boolean isEnabled, Boolean isLicenseSigned, Boolean isWebApiUsed, Boolean isZeroBalance,
            Boolean isZeroBalanceIgnored, Date lastLoggedAt, Date createdAt, Date updatedAt,
            Long tgGroupId, Long maxChatId) {
        // Each argument is stored as given, with no defaults or checks, so a null that arrives
        // from JSON or from a parcel stays null.
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.priceZoneName = priceZoneName;
        this.priceZoneId = priceZoneId;
        this.hasAddress = hasAddress;
        this.hasCities = hasCities;
        this.hasDetails = hasDetails;
        this.isAdmin = isAdmin;
        this.isArchived = isArchived;
        this.archivedAt = archivedAt;
        this.isEnabled = isEnabled;
        this.isLicenseSigned = isLicenseSigned;
        this.isWebApiUsed = isWebApiUsed;
        this.isZeroBalance = isZeroBalance;
        this.isZeroBalanceIgnored = isZeroBalanceIgnored;
        this.lastLoggedAt = lastLoggedAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.tgGroupId = tgGroupId;
        this.maxChatId = maxChatId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Strings and dates go in as they are. Each other value is preceded by a flag: 0 for null,
     * 1 when the value follows. The creator reads them back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, an id of 42 writes 1 and then 42L, while a null id writes only 0 and
        // nothing else for this field.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(email);
        if (phone == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(phone);
        }
        dest.writeString(priceZoneName);
        if (priceZoneId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(priceZoneId);
        }
        // A present Boolean takes two ints: the presence flag 1, then 1 for true or 0 for false.
        // So false writes 1, 0, true writes 1, 1, and null writes a single 0. A plain 0/1 int
        // could not tell null apart from false.
        if (hasAddress == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(hasAddress ? 1 : 0);
        }
        if (hasCities == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(hasCities ? 1 : 0);
        }
        if (hasDetails == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(hasDetails ? 1 : 0);
        }
        if (isAdmin == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isAdmin ? 1 : 0);
        }
        if (isArchived == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isArchived ? 1 : 0);
        }
        // archivedAt sits between isArchived and isEnabled, so the reader has to take it at the
        // same position. A Date is written as a Serializable with no flag in front.
        dest.writeSerializable(archivedAt);
        if (isEnabled == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isEnabled ? 1 : 0);
        }
        if (isLicenseSigned == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isLicenseSigned ? 1 : 0);
        }
        if (isWebApiUsed == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isWebApiUsed ? 1 : 0);
        }
        if (isZeroBalance == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isZeroBalance ? 1 : 0);
        }
        if (isZeroBalanceIgnored == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isZeroBalanceIgnored ? 1 : 0);
        }
        dest.writeSerializable(lastLoggedAt);
        dest.writeSerializable(createdAt);
        dest.writeSerializable(updatedAt);
        // The last two values each carry a presence flag and then a long, so a parcel whose fields
        // are all null ends with two zero ints.
        if (tgGroupId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(tgGroupId);
        }
        if (maxChatId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(maxChatId);
        }
    }

    public static final class OrderPartnerCreator implements Parcelable.Creator<OrderPartner> {
        @Override
        public OrderPartner createFromParcel(Parcel source) {
            // Each nullable number is rebuilt by reading its flag first: 0 gives null, and any
            // other value means the next long is the value.
            Long id = source.readInt() == 0 ? null : source.readLong();
            String name = source.readString();
            String email = source.readString();
            Long phone = source.readInt() == 0 ? null : source.readLong();
            String priceZoneName = source.readString();
            Long priceZoneId = source.readInt() == 0 ? null : source.readLong();
            // A present Boolean takes two reads: the flag, then the value, where any non-zero
            // value reads as true. For example, the ints 1, 0 give false, and a lone 0 gives null
            // without consuming a second int.
            Boolean hasAddress = source.readInt() == 0 ? null : source.readInt() != 0;
            Boolean hasCities = source.readInt() == 0 ? null : source.readInt() != 0;
            Boolean hasDetails = source.readInt() == 0 ? null : source.readInt() != 0;
            Boolean isAdmin = source.readInt() == 0 ? null : source.readInt() != 0;
            Boolean isArchived = source.readInt() == 0 ? null : source.readInt() != 0;
            // The cast to Date relies on writeToParcel having put a Date at this same position.
            Date archivedAt = (Date) source.readSerializable();
            Boolean isEnabled = source.readInt() == 0 ? null : source.readInt() != 0;
            Boolean isLicenseSigned = source.readInt() == 0 ? null : source.readInt() != 0;
            Boolean isWebApiUsed = source.readInt() == 0 ? null : source.readInt() != 0;
            Boolean isZeroBalance = source.readInt() == 0 ? null : source.readInt() != 0;
            Boolean isZeroBalanceIgnored = source.readInt() == 0 ? null : source.readInt() != 0;
            Date lastLoggedAt = (Date) source.readSerializable();
            Date createdAt = (Date) source.readSerializable();
            Date updatedAt = (Date) source.readSerializable();
            Long tgGroupId = source.readInt() == 0 ? null : source.readLong();
            Long maxChatId = source.readInt() == 0 ? null : source.readLong();
            // The arguments have to follow the constructor's parameter order. Many parameters
            // share the type Boolean or Date, so a swapped pair would still compile but silently
            // mix the values.
            return new OrderPartner(id, name, email, phone, priceZoneName, priceZoneId, hasAddress, hasCities, hasDetails, isAdmin, isArchived, archivedAt, isEnabled, isLicenseSigned, isWebApiUsed, isZeroBalance, isZeroBalanceIgnored, lastLoggedAt, createdAt, updatedAt, tgGroupId, maxChatId);
        }

        @Override
        public OrderPartner[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcel to fill.
            return new OrderPartner[size];
        }
    }
}
