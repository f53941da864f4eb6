/*
 * Handles a chosen address suggestion on the map screen. When the suggestion carries both
 * coordinates, the map camera moves there. The confirm button's state is refreshed after every
 * value, whether or not the camera moved.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * A chosen suggestion with a point moves the map there; the confirm button follows.
 */
public final class SelectedSuggestionObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MapAddressFragment fragment;
    public final int kind;

    public SelectedSuggestionObserver(MapAddressFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentMapAddressBinding binding = fragment.binding;
        // A null binding means the fragment has no view, so nothing is moved or refreshed.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        // Values of any other type skip the camera move but still refresh the button below.
        if (value instanceof ru.albevio.rolly.data.AddressSuggestion) {
            ru.albevio.rolly.data.AddressSuggestion suggestion = (ru.albevio.rolly.data.AddressSuggestion) value;
            // Both latitude and longitude are needed to build a point.
            if (suggestion.lat != null && suggestion.lon != null) {
                // The flag is set before the move starts.
                fragment.cameraMoved = true;
                // fromLngLat takes longitude first, then latitude; the camera goes to zoom level
                // 16.
                fragment.moveCamera(com.mapbox.geojson.Point.fromLngLat(suggestion.lon, suggestion.lat), 16.0d);
            }
        }
        fragment.updateButtonState();
        return Unit.INSTANCE;
    }
}
