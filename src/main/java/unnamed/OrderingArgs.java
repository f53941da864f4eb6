/*
 * Converts the ordering screen's one navigation argument, an OrderData, between a Bundle and a
 * typed object. fromBundle checks the "data" key and reads it; toBundle writes it back under the
 * same key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import ru.albevio.rolly.data.OrderData;

/**
 * The ordering screen's argument (navigation_ordering's "data"): the cart's items and sums as the
 * cart's checkout hands them on.
 */
public final class OrderingArgs implements NavArgs {
    public final OrderData orderData;

    public OrderingArgs(OrderData orderData) {
        this.orderData = orderData;
    }

    /** Read by NavArgsLazy; "data" is required. */
    public static OrderingArgs fromBundle(Bundle bundle) {
        // The bundle must use this class's loader before it is read, so it can unparcel OrderData,
        // an app class the platform loader would not find.
        bundle.setClassLoader(OrderingArgs.class.getClassLoader());
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        Object data = bundle.get("data");
        // A value that is neither Parcelable nor Serializable is refused here. A null skips this
        // test and fails on the next check instead, so a wrong type and a null value raise
        // different exceptions.
        if (!(data instanceof Parcelable) && !(data instanceof Serializable) && data != null) {
            throw new UnsupportedOperationException(OrderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (data == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        return new OrderingArgs((OrderData) data);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // This is the key and form fromBundle expects, so toBundle followed by fromBundle gives
        // back the same argument.
        bundle.putParcelable("data", orderData);
        return bundle;
    }
}
