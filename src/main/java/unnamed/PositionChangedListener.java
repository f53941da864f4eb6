package unnamed;

import com.mapbox.geojson.Point;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * The device's position from the map's location: the first one moves the camera there, unless the
 * user has moved the map already.
 */
public final class PositionChangedListener {
    public final MapAddressFragment fragment;

    public PositionChangedListener(MapAddressFragment fragment) {
        this.fragment = fragment;
    }

    public void onPositionChanged(Point point) {
        if (!fragment.cameraMoved) {
            fragment.cameraMoved = true;
            fragment.moveCamera(point, 16.0d);
        }
    }
}
