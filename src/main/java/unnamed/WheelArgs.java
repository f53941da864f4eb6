/*
 * The wheel screen's navigation arguments, converted to and from a Bundle under the keys "data"
 * and "duration".
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ru.albevio.rolly.data.WheelPriceData;

/**
 * The wheel screen's arguments: the prizes on the wheel and how long a spin lasts in ms (0 for the
 * default).
 */
public final class WheelArgs implements NavArgs {
    public final WheelPriceData data;
    public final int duration;

    public WheelArgs(WheelPriceData data, int duration) {
        this.data = data;
        this.duration = duration;
    }

    public static WheelArgs fromBundle(Bundle bundle) {
        // The class loader must be set before getParcelable so that WheelPriceData can be read
        // back from the bundle.
        bundle.setClassLoader(WheelArgs.class.getClassLoader());
        // A missing key and a stored null are both rejected, each with its own message.
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        WheelPriceData data = bundle.getParcelable("data");
        if (data == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        // duration falls back to 0 when the key is absent.
        return new WheelArgs(data, bundle.getInt("duration", 0));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putInt("duration", duration);
        return bundle;
    }
}
