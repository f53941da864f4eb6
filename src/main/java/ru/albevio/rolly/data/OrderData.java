/*
 * Carries an order's subtotal, discount, cart items and creation time between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and ParcelCreator reads them
 * back in that same order. A change to either side must therefore be mirrored in the other, or
 * every later read goes out of step.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class OrderData implements Parcelable {
    public final float subtotal;
    public final float discount;
    public final List<CartItem> items;
    public final long createdAt;

    public OrderData(final float subtotal, final float discount, final ArrayList<CartItem> items, final long createdAt) {
        this.subtotal = subtotal;
        this.discount = discount;
        this.items = items;
        this.createdAt = createdAt;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeFloat(this.subtotal);
        parcel.writeFloat(this.discount);
        final List<CartItem> items = this.items;
        // presence flag, then the size and the items
        if (items == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(items.size());
            for (CartItem cartItem : items) {
                // Each item writes itself here and is read back with CartItem.CREATOR, so the two
                // must consume the same bytes.
                cartItem.writeToParcel(parcel, flags);
            }
        }
        parcel.writeLong(this.createdAt);
    }

    public static final class ParcelCreator implements Parcelable.Creator<OrderData> {
        @Override
        public OrderData createFromParcel(final Parcel parcel) {
            final float subtotal = parcel.readFloat();
            final float discount = parcel.readFloat();
            ArrayList<CartItem> items;
            // Flag 0 restores null. A list that was empty is written with flag 1 and size 0, so it
            // comes back as an empty ArrayList, not as null.
            if (parcel.readInt() == 0) {
                items = null;
            } else {
                final int size = parcel.readInt();
                items = new ArrayList<>(size);
                // The loop reads exactly the stored count, so for size 2 it calls CartItem.CREATOR
                // twice before createdAt is read.
                for (int i = 0; i != size; i++) {
                    items.add(CartItem.CREATOR.createFromParcel(parcel));
                }
            }
            // createdAt is the last value written, so it is read only after all items.
            final long createdAt = parcel.readLong();
            return new OrderData(subtotal, discount, items, createdAt);
        }

        @Override
        public OrderData[] newArray(final int size) {
            return new OrderData[size];
        }
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild OrderData from a parcel.
     */
    public static final Parcelable.Creator<OrderData> CREATOR = new ParcelCreator();

}
