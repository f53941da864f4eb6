/*
 * Carries a list of products across an Android Parcel. Writing stores the count and then each
 * Product in list order. ParcelCreator reads the count and rebuilds that many products through
 * Product.CREATOR, so both sides must keep the same order.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class RepeatOrderData implements Parcelable {
    public static final Creator<RepeatOrderData> CREATOR = new ParcelCreator();

    public final List<Product> products;

    public RepeatOrderData(List<Product> products) {
        this.products = products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // products must not be null, since size() is called on it.
        dest.writeInt(products.size());
        for (Product it : products) {
            it.writeToParcel(dest, flags);
        }
    }

    public static final class ParcelCreator implements Creator<RepeatOrderData> {
        @Override
        public RepeatOrderData createFromParcel(Parcel source) {
            int count = source.readInt();
            List<Product> products = new ArrayList<>(count);
            // A negative count would already fail in the ArrayList constructor above.
            for (int i = 0; i != count; ++i) {
                products.add(Product.CREATOR.createFromParcel(source));
            }
            return new RepeatOrderData(products);
        }

        @Override
        public RepeatOrderData[] newArray(int size) {
            return new RepeatOrderData[size];
        }
    }
}
