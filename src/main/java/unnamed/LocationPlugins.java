/*
 * Gives each map view one LocationPlugin, made on first request and kept only while the view is
 * still reachable.
 */
package unnamed;

import com.mapbox.maps.MapView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The location of each address map view.
 */
public final class LocationPlugins {
    private static final Map<MapView, LocationPlugin> BY_VIEW = new WeakHashMap<>();

    private LocationPlugins() {
    }

    public static LocationPlugin get(MapView view) {
        return BY_VIEW.computeIfAbsent(view, v -> new LocationPlugin());
    }
}
