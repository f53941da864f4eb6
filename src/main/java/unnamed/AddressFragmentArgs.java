package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ru.albevio.rolly.data.Address;

/**
 * The address form's argument: the address to change, or null for a new one.
 */
public final class AddressFragmentArgs implements NavArgs {
    public final Address address;

    public AddressFragmentArgs(Address address) {
        this.address = address;
    }

    public static AddressFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AddressFragmentArgs.class.getClassLoader());
        return new AddressFragmentArgs(bundle.containsKey("address") ? bundle.getParcelable("address") : null);
    }
}
