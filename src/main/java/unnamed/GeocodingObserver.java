package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * While the address at the map's center is looked up, the hint says so and the confirm button waits.
 */
public final class GeocodingObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MapAddressFragment fragment;

    public GeocodingObserver(MapAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentMapAddressBinding binding = fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        fragment.updateHint();
        fragment.updateButtonState();
        return Unit.INSTANCE;
    }
}
