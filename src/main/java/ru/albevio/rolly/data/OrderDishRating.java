/*
 * Holds one dish's rating in an order: item id, item name, score and comment. Moshi maps it to and
 * from JSON through the matching JsonAdapter. It also implements Parcelable: writeToParcel and
 * ParcelCreator handle the fields in the order id, name, rating, comment. Each nullable number is
 * stored as an int presence flag followed by its value.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;
import unnamed.NullableInt;
import unnamed.NullableLong;

@JsonClass(generateAdapter = true)
public final class OrderDishRating implements Parcelable {
    public final Long menuItemId;
    public final String menuItemName;
    public final Integer rating;
    public final String comment;

    public OrderDishRating(final Long menuItemId, final String menuItemName, final Integer rating, final String comment) {
        this.menuItemId = menuItemId;
        this.menuItemName = menuItemName;
        this.rating = rating;
        this.comment = comment;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        final Long menuItemId = this.menuItemId;
        // nullable values are written as a presence flag followed by the value
        if (menuItemId == null) {
            parcel.writeInt(0);
        } else {
            // createFromParcel expects a nonzero int and then a long here, so the helper must
            // write exactly that pair.
            NullableLong.writeToParcel(parcel, 1, menuItemId);
        }
        // Strings go through writeString and readString, which carry null themselves and need no
        // flag.
        parcel.writeString(this.menuItemName);
        final Integer rating = this.rating;
        if (rating == null) {
            parcel.writeInt(0);
        } else {
            // When reading, a nonzero flag is followed by readInt for the score. Flag 0 restores a
            // null rating.
            NullableInt.writeToParcel(parcel, 1, rating);
        }
        parcel.writeString(this.comment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator<OrderDishRating> {
        @Override
        public OrderDishRating createFromParcel(final Parcel parcel) {
            // A flag of 0 yields null and no long is read; any other flag is followed by the
            // stored long.
            final Long menuItemId = (parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            final String menuItemName = parcel.readString();
            Integer rating = null;
            if (parcel.readInt() != 0) {
                rating = Integer.valueOf(parcel.readInt());
            }

            // comment is written last, so reading it inside the constructor call comes after the
            // rating flag and value have been consumed.
            return new OrderDishRating(menuItemId, menuItemName, rating, parcel.readString());
        }

        @Override
        public OrderDishRating[] newArray(final int i) {
            return new OrderDishRating[i];
        }
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds an OrderDishRating.
     */
    public static final Parcelable.Creator<OrderDishRating> CREATOR = new ParcelCreator();

}
