/*
 * Holds a rating of one menu item with an optional comment; it can be read from JSON and passed
 * between Android components as a Parcelable. writeToParcel and the nested creator must agree on
 * one order: a presence int and then the value for menuItemId, then the name, then a presence int
 * and the value for rating, then the comment.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LongParcelWriter;
import com.squareup.moshi.JsonClass;
import unnamed.ParcelHelper;

@JsonClass(generateAdapter = true)
public final class DishRating implements Parcelable {

  public final String menuItemName;

  public final Integer rating;

  public final Long menuItemId;

  public final String comment;

  public DishRating(Long menuItemId, String menuItemName, Integer rating, String comment) {
    this.menuItemId = menuItemId;
    this.menuItemName = menuItemName;
    this.rating = rating;
    this.comment = comment;
  }

  @Override
      public final void writeToParcel(Parcel dest, int flags) {
    if (menuItemId == null) {
      // A lone 0 marks a null id. createFromParcel reads this 0 and yields null without reading a
      // long.
      dest.writeInt(0);
    } else {
      LongParcelWriter.write(dest, 1, menuItemId);
    }
    dest.writeString(menuItemName);
    if (rating == null) {
      dest.writeInt(0);
    } else {
      ParcelHelper.writeNullableInt(dest, 1, rating);
    }
    dest.writeString(comment);
  }

  @Override
      public final int describeContents() {
    return 0;
  }

  public static final Creator<DishRating> CREATOR = new DishRatingCreator();

  public static final class DishRatingCreator implements Creator {
    @Override
        public final Object createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so the reads happen in the same order as the
      // writes.
      return new DishRating((in.readInt() == 0) ? null : in.readLong(),
          in.readString(), (in.readInt() == 0) ? null : in.readInt(), in.readString());
    }

    @Override
        public final Object[] newArray(int size) {
      return new DishRating[size];
    }
  }
}
