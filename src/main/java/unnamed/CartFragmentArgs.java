/*
 * Navigation arguments carrying one optional RepeatOrderData under the key "data". fromBundle
 * rebuilds them from a Bundle, and equals, hashCode and toString depend only on that value, null
 * included.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import ru.albevio.rolly.data.RepeatOrderData;

public final class CartFragmentArgs implements NavArgs {
    public final RepeatOrderData data;

    public CartFragmentArgs() {
        // The no-argument form leaves data null.
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((CartFragmentArgs) obj).data);
    }

    @Override
    public final int hashCode() {
        RepeatOrderData repeatOrderData = this.data;
        // Null data hashes to 0, in line with equals treating two null data as equal.
        if (repeatOrderData == null) {
            return 0;
        }
        return repeatOrderData.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CartFragmentArgs(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }

    public CartFragmentArgs(RepeatOrderData repeatOrderData) {
        this.data = repeatOrderData;
    }

    public static final CartFragmentArgs fromBundle(Bundle bundle) {
        RepeatOrderData repeatOrderData;
        // The class loader is set before reading so the bundle can unmarshal the app's
        // RepeatOrderData class.
        bundle.setClassLoader(CartFragmentArgs.class.getClassLoader());
        // A missing key yields null data rather than an error.
        if (bundle.containsKey("data")) {
            // Runtime check that the type can be stored in a Bundle; if not,
            // UnsupportedOperations.raise gets a message and null is returned.
            if (!Parcelable.class.isAssignableFrom(RepeatOrderData.class) && !Serializable.class.isAssignableFrom(RepeatOrderData.class)) {
                UnsupportedOperations.raise(RepeatOrderData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            // A key that is present but mapped to null also yields null data.
            repeatOrderData = (RepeatOrderData) bundle.get("data");
        } else {
            repeatOrderData = null;
        }
        return new CartFragmentArgs(repeatOrderData);
    }
}
