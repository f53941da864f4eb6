/*
 * Holds six optional fields that its generated adapter fills from JSON, and copies them through an
 * Android Parcel. Each boxed Integer goes into the parcel as a presence flag, 0 for null, with the
 * value following only when present. Strings pass straight through writeString and readString. The
 * creator reads the fields in exactly the order the writer emits them.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import unnamed.IntParcelWriter;

@JsonClass(generateAdapter = true)
public final class WheelPriceItem  implements Parcelable {

  public static final Parcelable.Creator<WheelPriceItem> CREATOR = new ParcelCreator();

  public final Integer id;

  public final String name;

  public final String icon;

  public final String type;

  public final Integer bonusAmount;

  public final Integer menuItemId;

  public WheelPriceItem(@Json(name = "id") Integer id,
      @Json(name = "name") String name, @Json(name = "icon") String icon,
      @Json(name = "type") String type,
      @Json(name = "bonusAmount") Integer bonusAmount,
      @Json(name = "menuItemId") Integer menuItemId) {
    this.id = id;
    this.name = name;
    this.icon = icon;
    this.type = type;
    this.bonusAmount = bonusAmount;
    this.menuItemId = menuItemId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The field order here is the wire order. createFromParcel must read id, name, icon, type,
    // bonusAmount and menuItemId in this same sequence.
    if (id == null) {
      dest.writeInt(0);
    } else {
      // For a present value, the reader expects a nonzero int followed by the value as a second
      // int.
      IntParcelWriter.write(dest, 1, id);
    }
    dest.writeString(name);
    dest.writeString(icon);
    dest.writeString(type);
    if (bonusAmount == null) {
      dest.writeInt(0);
    } else {
      IntParcelWriter.write(dest, 1, bonusAmount);
    }
    if (menuItemId == null) {
      dest.writeInt(0);
    } else {
      IntParcelWriter.write(dest, 1, menuItemId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class ParcelCreator implements Parcelable.Creator<WheelPriceItem> {

    @Override
    public WheelPriceItem createFromParcel(Parcel source) {
      Integer id_;
      // A flag of 0 means null, and no value follows. Any other flag means the next int is the
      // value. For example, the ints 1, 7 give id 7, while a single 0 gives null and the next read
      // belongs to name.
      if (source.readInt() == 0) {
        id_ = null;
      } else {
        id_ = source.readInt();
      }
      String name_;
      name_ = source.readString();
      String icon_;
      icon_ = source.readString();
      String type_;
      type_ = source.readString();
      Integer bonusAmount_;
      if (source.readInt() == 0) {
        bonusAmount_ = null;
      } else {
        bonusAmount_ = source.readInt();
      }
      Integer menuItemId_;
      if (source.readInt() == 0) {
        menuItemId_ = null;
      } else {
        menuItemId_ = source.readInt();
      }
      return new WheelPriceItem(id_, name_, icon_, type_, bonusAmount_, menuItemId_);
    }

    @Override
    public WheelPriceItem[] newArray(int size) {
      return new WheelPriceItem[size];
    }
  }
}
