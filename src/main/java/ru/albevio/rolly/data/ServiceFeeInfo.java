/*
 * A product id and an optional price that can travel as JSON or through an Android Parcel.
 * writeToParcel and ParcelCreator.createFromParcel must use the same field order and the same
 * presence flag, or the fields read back will be shifted.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ServiceFeeInfo implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ServiceFeeInfo> CREATOR = new ParcelCreator();
    public final String productId;
    public final Double price;

    public ServiceFeeInfo(String productId, Double price) {
        this.productId = productId;
        this.price = price;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(productId);
        // 0 marks a missing price, 1 a price that follows
        if (price == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // For a price of 150.0 the parcel holds productId, then 1, then 150.0. For a null price it
        // holds productId, then 0, and no double.
        parcel.writeDouble(price);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no special contents are flagged.
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator<ServiceFeeInfo> {
        @Override
        public final ServiceFeeInfo createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the string is read first, then the flag,
            // and the double only when the flag is not 0. This mirrors the write order.
            return new ServiceFeeInfo(parcel.readString(),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
        }

        @Override
        public final ServiceFeeInfo[] newArray(int size) {
            return new ServiceFeeInfo[size];
        }
    }
}
