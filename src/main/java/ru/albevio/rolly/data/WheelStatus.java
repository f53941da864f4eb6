/*
 * Carries three optional Integer values that are read from snake_case JSON keys and copied through
 * an Android Parcel. Each value is written as a presence flag, 0 for null, with the value
 * following only when present. The creator reads the flags and values back in the same order.
 * availablePlays is the only field that can change after construction.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import unnamed.IntParcelWriter;

@JsonClass(generateAdapter = true)
public final class WheelStatus  implements Parcelable {

  public static final Parcelable.Creator<WheelStatus> CREATOR = new ParcelCreator();

  /**
   * This is the only non-final field. writeToParcel records whatever value it holds at the time of
   * the call.
   */
  public Integer availablePlays;

  public final Integer needPurchase;

  public final Integer goalPurchase;

  public WheelStatus(@Json(name = "available_plays") Integer availablePlays,
      @Json(name = "need_purchase") Integer needPurchase,
      @Json(name = "goal_purchase") Integer goalPurchase) {
    this.availablePlays = availablePlays;
    this.needPurchase = needPurchase;
    this.goalPurchase = goalPurchase;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written in the order availablePlays, needPurchase, goalPurchase, and the creator
    // reads them in that same order.
    if (availablePlays == null) {
      dest.writeInt(0);
    } else {
      // For a present value, the reader expects a nonzero flag followed by the value.
      IntParcelWriter.write(dest, 1, availablePlays);
    }
    if (needPurchase == null) {
      dest.writeInt(0);
    } else {
      IntParcelWriter.write(dest, 1, needPurchase);
    }
    if (goalPurchase == null) {
      dest.writeInt(0);
    } else {
      IntParcelWriter.write(dest, 1, goalPurchase);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class ParcelCreator implements Parcelable.Creator<WheelStatus> {

    @Override
    public WheelStatus createFromParcel(Parcel source) {
      Integer availablePlays_;
      // A 0 flag means null with no value after it. The ints 1, 3, 0, 1, 5 decode as 3, null, 5.
      if (source.readInt() == 0) {
        availablePlays_ = null;
      } else {
        availablePlays_ = source.readInt();
      }
      Integer needPurchase_;
      if (source.readInt() == 0) {
        needPurchase_ = null;
      } else {
        needPurchase_ = source.readInt();
      }
      Integer goalPurchase_;
      if (source.readInt() == 0) {
        goalPurchase_ = null;
      } else {
        goalPurchase_ = source.readInt();
      }
      return new WheelStatus(availablePlays_, needPurchase_, goalPurchase_);
    }

    @Override
    public WheelStatus[] newArray(int size) {
      return new WheelStatus[size];
    }
  }
}
