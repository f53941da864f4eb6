package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Address;

/**
 * From the address list to the map screen with a new address, picked on the map.
 */
public final class ToAddressListAction implements NavDirections {
    public final Address address = null;

    @Override
    public int getActionId() {
        return R.id.action_navigation_addresses_to_map_address;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("address", null);
        return bundle;
    }
}
