/*
 * Reacts to each geocoding result for the map's center, and does nothing once the screen's binding
 * is gone. A GeocodeResult with a non-null address is written into the address field. The confirm
 * button's state is refreshed for every value, including values that are not a GeocodeResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * The address found at the map's center goes into the field; the confirm button follows.
 */
public final class GeocodedAddressObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MapAddressFragment fragment;

    public GeocodedAddressObserver(MapAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentMapAddressBinding binding = fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        if (value instanceof GeocodeResult && ((GeocodeResult) value).address != null) {
            fragment.setAddressText(((GeocodeResult) value).address);
        }
        fragment.updateButtonState();
        return Unit.INSTANCE;
    }
}
