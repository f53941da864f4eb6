/*
 * Wraps a list of Product so it can be passed in an Android Parcel. writeToParcel writes the list
 * size and then each product. BasketDataCreator reads the size and rebuilds exactly that many
 * products with Product.CREATOR, so both sides must keep this layout.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BasketData implements Parcelable {
    public final ArrayList<Product> products;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        ArrayList<Product> list = this.products;
        // Writing needs a non-null list, since size() is called on it directly.
        dest.writeInt(list.size());

        for(Product product : list) {
            product.writeToParcel(dest, flags);
        }
    }

    public static final class BasketDataCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel dest) {
            int size = dest.readInt();
            ArrayList<Product> arrayList = new ArrayList(size);
            int i = 0;

            // Stops after exactly size products; an empty list writes 0 and reads back as an empty
            // list.
            while(i != size) {
                arrayList.add(Product.CREATOR.createFromParcel(dest));
                ++i;
            }
            return new BasketData(arrayList);
        }
        @Override
        public Object[] newArray(int size) {
            return new BasketData[size];
        }
    }

    public BasketData(ArrayList<Product> products) {
        this.products = products;
    }

    public static final Parcelable.Creator<BasketData> CREATOR = new BasketDataCreator();
}
