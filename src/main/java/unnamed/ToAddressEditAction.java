package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Address;

/**
 * From the address list to the address form with an address to change.
 */
public final class ToAddressEditAction implements NavDirections {
    public final Address address;

    public ToAddressEditAction(Address address) {
        this.address = address;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_addresses_to_address;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("address", address);
        return bundle;
    }
}
