package unnamed;

import android.os.Bundle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * Addresses were deleted elsewhere ("remove_addresses"): a chosen address that is no longer stored
 * is dropped, so an order is never sent to it.
 */
public final class RemoveAddressesCallback implements Function2<String, Bundle, Unit> {
    public final OrderingFragment fragment;

    public RemoveAddressesCallback(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(String key, Bundle bundle) {
        Address chosen = fragment.address;
        if (chosen == null) {
            return Unit.INSTANCE;
        }
        List<Address> stored = fragment.viewModel.orderState.getAddresses();
        if (stored != null) {
            for (Address address : stored) {
                if (AddressComparator.isSame(chosen, address)) {
                    return Unit.INSTANCE;
                }
            }
        }
        fragment.address = null;
        return Unit.INSTANCE;
    }
}
