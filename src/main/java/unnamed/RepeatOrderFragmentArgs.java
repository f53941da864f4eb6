package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ru.albevio.rolly.data.RepeatOrderData;

/**
 * The cart's arguments as the cart reads them: origin is the repeated order it was opened with,
 * the optional "data" argument (CartFragmentArgs).
 */
public final class RepeatOrderFragmentArgs implements NavArgs {
    public final RepeatOrderData origin;

    public RepeatOrderFragmentArgs(RepeatOrderData origin) {
        this.origin = origin;
    }

    public static RepeatOrderFragmentArgs fromBundle(Bundle bundle) {
        return new RepeatOrderFragmentArgs(CartFragmentArgs.fromBundle(bundle).data);
    }
}
