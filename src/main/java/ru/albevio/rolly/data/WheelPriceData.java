/*
 * Holds a list of WheelPriceItem and moves it through an Android Parcel, and through its generated
 * Moshi adapter through JSON. In the parcel, a count comes first and is followed by each item in
 * its own layout. createFromParcel reads the same sequence back into a new list.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class WheelPriceData  implements Parcelable {

  public static final Parcelable.Creator<WheelPriceData> CREATOR = new ParcelCreator();

  public final List<WheelPriceItem> wheels;

  public WheelPriceData(List<WheelPriceItem> wheels) {
    this.wheels = wheels;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The count comes first so createFromParcel knows how many items to read. For example, two
    // items write 2, then the first item, then the second.
    dest.writeInt(wheels.size());
    for (WheelPriceItem elem : wheels) {
      elem.writeToParcel(dest, flags);
    }
  }

  public static final class ParcelCreator implements Parcelable.Creator<WheelPriceData> {

    @Override
    public WheelPriceData createFromParcel(Parcel source) {
      int count = source.readInt();
      List<WheelPriceItem> wheels_;
      wheels_ = new ArrayList<WheelPriceItem>(count);
      // Items are decoded with WheelPriceItem.CREATOR in the order they were written. Each read
      // must consume exactly what the matching writeToParcel emitted, or later items would be
      // misread.
      for(int i = 0; i != count; ++i) {
        wheels_.add(WheelPriceItem.CREATOR.createFromParcel(source));
      }
      return new WheelPriceData(wheels_);
    }

    @Override
    public WheelPriceData[] newArray(int size) {
      return new WheelPriceData[size];
    }
  }
}
