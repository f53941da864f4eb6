package unnamed;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * An address came back from the address form ("address"): it becomes the chosen one and its
 * delivery terms are asked for as a user choice.
 */
public final class AddressResultCallback implements Function2<String, Bundle, Unit> {
    public final OrderingFragment fragment;

    public AddressResultCallback(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String key, Bundle bundle) {
        Address address = bundle.getParcelable("address");
        if (address != null) {
            fragment.address = address;
            fragment.selectAddress(address, true);
        }
        return Unit.INSTANCE;
    }
}
