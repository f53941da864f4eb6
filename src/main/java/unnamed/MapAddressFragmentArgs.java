package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ru.albevio.rolly.data.Address;

/**
 * The map screen's argument: the address to show, or null for a new one.
 */
public final class MapAddressFragmentArgs implements NavArgs {
    public final Address address;

    public MapAddressFragmentArgs(Address address) {
        this.address = address;
    }

    public static MapAddressFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MapAddressFragmentArgs.class.getClassLoader());
        return new MapAddressFragmentArgs(bundle.containsKey("address") ? bundle.getParcelable("address") : null);
    }
}
