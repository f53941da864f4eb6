/*
 * Observer of the map screen's saved address. When a confirmed Address arrives, it passes the
 * address back as a fragment result, resets the value and navigates up.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * The confirmed address goes back to the screen that opened the map (result "address"), and the map closes.
 */
public final class SavedAddressObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MapAddressFragment fragment;

    public SavedAddressObserver(MapAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentMapAddressBinding binding = fragment.binding;
        // Nothing happens once the view is destroyed.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        // Null and non-Address values are ignored, so the reset to null below does not send a
        // result or navigate a second time.
        if (value instanceof ru.albevio.rolly.data.Address) {
            fragment.getParentFragmentManager().setFragmentResult("address",
                    androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("address", value)));
            // Clearing the value before leaving stops the same address from being delivered again
            // if an observer is attached anew.
            fragment.getViewModel().savedAddress.setValue(null);
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
