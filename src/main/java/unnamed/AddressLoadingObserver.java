/*
 * Receives a loading flag and shows or hides the map fragment's spinner; any value other than
 * Boolean.TRUE, null included, hides it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * Shows the map's spinner while the chosen address is made ready.
 */
public final class AddressLoadingObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MapAddressFragment fragment;

    public AddressLoadingObserver(MapAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentMapAddressBinding binding = fragment.binding;
        // When the fragment holds no binding, the flag is dropped.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        binding.loading.setVisibility(Boolean.TRUE.equals(value) ? android.view.View.VISIBLE : android.view.View.GONE);
        return Unit.INSTANCE;
    }
}
