/*
 * Holds one notification's fields, all nullable, and carries them between Android components as a
 * Parcelable. writeToParcel and ParcelCreator must agree on the field order: id, title, text,
 * imageUrl, isRead, createdAt. id and isRead each sit behind an int flag, which writeToParcel sets
 * to 0 for null. equals, hashCode and toString use the six constructor fields and leave out
 * parsedCreatedAt.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import unnamed.BooleanParcelWriter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import unnamed.LongParcelWriter;
import unnamed.StringBuilderUtils;

@JsonClass(generateAdapter = true)
public final class NotificationItem implements Parcelable {
    /**
     * Android uses this creator to rebuild items from a Parcel.
     */
    public static final Parcelable.Creator<NotificationItem> CREATOR = new ParcelCreator();
    /**
     * Starts null, and no method here sets it. It is not parcelled, compared or hashed, so a copy
     * rebuilt from a Parcel loses it.
     */
    public transient Date parsedCreatedAt;
    public final Long id;
    public final String title;
    public final String text;
    public final String imageUrl;
    public final Boolean isRead;
    public final String createdAt;

    public NotificationItem(Long id, String title, String text, String imageUrl, Boolean isRead, String createdAt) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.isRead = isRead;
        this.createdAt = createdAt;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // A flag of 0 means null, with no long following. Any other flag is followed by the
            // long.
            Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String title = parcel.readString();
            // Java evaluates arguments left to right, so text, imageUrl, the isRead flag and
            // value, and createdAt are read in writing order. For isRead, a nonzero int after a
            // nonzero flag means true.
            return new NotificationItem(id, title, parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new NotificationItem[size];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Long l = this.id;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            // A non-null id goes through LongParcelWriter with flag argument 1. createFromParcel
            // expects a nonzero int flag followed by the long.
            LongParcelWriter.write(parcel, 1, l);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeString(this.imageUrl);
        Boolean bool = this.isRead;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            BooleanParcelWriter.write(parcel, 1, bool);
        }
        parcel.writeString(this.createdAt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationItem)) {
            return false;
        }
        NotificationItem notificationItem = (NotificationItem) obj;
        if (!Intrinsics.areEqual(this.id, notificationItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, notificationItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, notificationItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, notificationItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRead, notificationItem.isRead)) {
            return false;
        }
        return Intrinsics.areEqual(this.createdAt, notificationItem.createdAt);
    }

    public final int hashCode() {
        Long id = this.id;
        // Standard 31-multiplier chain over the six fields in declaration order, with 0 for each
        // null.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int hash2 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String text = this.text;
        int hash3 = (hash2 + (text == null ? 0 : text.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hash4 = (hash3 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Boolean isRead = this.isRead;
        int hash5 = (hash4 + (isRead == null ? 0 : isRead.hashCode())) * 31;
        String createdAt = this.createdAt;
        return hash5 + (createdAt != null ? createdAt.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(", createdAt=");
        return StringBuilderUtils.finish(sb, this.createdAt, ')');
    }
}
