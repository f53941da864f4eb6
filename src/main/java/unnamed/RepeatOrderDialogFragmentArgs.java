/*
 * Navigation arguments for the repeat-order dialog, holding the order check response and the
 * basket data. fromBundle reads both values from a Bundle and checks presence, type support and
 * non-nullness in a fixed order. equals, hashCode and toString all use the same two fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

import ru.albevio.rolly.data.BasketData;
import ru.albevio.rolly.data.CheckOrderResponse;

public final class RepeatOrderDialogFragmentArgs implements NavArgs {
    public final CheckOrderResponse response;
    public final BasketData data;

    public RepeatOrderDialogFragmentArgs(CheckOrderResponse response, BasketData data) {
        this.response = response;
        this.data = data;
    }

    public static final RepeatOrderDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the bundle can unmarshal the app's own Parcelable or
        // Serializable classes when values are read.
        bundle.setClassLoader(RepeatOrderDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("response")) {
            // The type check runs before the value is read; if CheckOrderResponse supported
            // neither interface, UnsupportedOperations.raise is called and null is returned.
            if (!Parcelable.class.isAssignableFrom(CheckOrderResponse.class)
                    && !Serializable.class.isAssignableFrom(CheckOrderResponse.class)) {
                UnsupportedOperations.raise(CheckOrderResponse.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }

            CheckOrderResponse response = (CheckOrderResponse) bundle.get("response");
            // A present key holding a null value is reported separately from a missing key.
            if (response != null) {
                // data is examined only after response has passed every check, so a failure about
                // response is always reported before any about data.
                if (bundle.containsKey("data")) {
                    if (!Parcelable.class.isAssignableFrom(BasketData.class)
                            && !Serializable.class.isAssignableFrom(BasketData.class)) {
                        UnsupportedOperations.raise(BasketData.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return null;
                    }

                    BasketData data = (BasketData) bundle.get("data");
                    if (data != null) {
                        // This is the only path that returns an instance; every failure path calls
                        // an error helper and then returns null.
                        return new RepeatOrderDialogFragmentArgs(response, data);
                    }
                    ArgumentErrors.fail("Argument \"data\" is marked as non-null but was passed a null value.");
                    return null;
                }
                ArgumentErrors.fail("Required argument \"data\" is missing and does not have an android:defaultValue");
                return null;
            }
            ArgumentErrors.fail("Argument \"response\" is marked as non-null but was passed a null value.");
            return null;
        }
        ArgumentErrors.fail("Required argument \"response\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepeatOrderDialogFragmentArgs)) {
            return false;
        }
        RepeatOrderDialogFragmentArgs args = (RepeatOrderDialogFragmentArgs) other;
        // Both fields are compared with their equals methods.
        if (!Objects.equals(this.response, args.response)) {
            return false;
        }
        return Objects.equals(this.data, args.data);
    }

    @Override
    public final int hashCode() {
        // Example: a response hash of 2 and a data hash of 5 give 2 * 31 + 5 = 67.
        int result = this.response.hashCode();
        result = result * 31 + this.data.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "RepeatOrderDialogFragmentArgs(response=" + this.response + ", data=" + this.data + ')';
    }

}
