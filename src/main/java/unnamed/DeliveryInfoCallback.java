package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.albevio.rolly.data.GeoRestaurantDeliveryInfoResponse;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * The delivery terms for the chosen address arrive. An answer for another address than the one
 * now chosen is dropped. No terms (no point delivers there) marks delivery unavailable, which
 * keeps the confirm button off; otherwise the price is kept, delivery is free when the basket
 * reaches the point's free-from sum, and the restaurant row and summary are redrawn.
 */
public final class DeliveryInfoCallback implements Function1<AddressDeliveryResult, Unit> {
    public final OrderingFragment fragment;

    public DeliveryInfoCallback(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AddressDeliveryResult result) {
        if (result == null || fragment.binding == null) {
            return Unit.INSTANCE;
        }
        if (fragment.address != null && !AddressComparator.isSame(fragment.address, result.getAddress())) {
            return Unit.INSTANCE;
        }
        GeoRestaurantDeliveryInfoResponse info = result.getDeliveryInfo();
        fragment.deliveryInfo = result.getEntry();
        fragment.deliveryUnavailable = info == null;
        fragment.deliveryPrice = result.getPrice();
        Double threshold = info != null ? info.getPriceThreshold() : null;
        fragment.hasDeliveryDiscount = threshold != null && fragment.getArgs().orderData.subtotal >= threshold;
        RecyclerView.Adapter<?> adapter = fragment.binding.recycler.getAdapter();
        if (adapter instanceof OrderingAdapter) {
            fragment.rebuildDeliveryItems((OrderingAdapter) adapter);
            fragment.updateAddressItem((OrderingAdapter) adapter);
        }
        return Unit.INSTANCE;
    }
}
