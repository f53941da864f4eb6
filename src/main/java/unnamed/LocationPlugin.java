package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The address map's location of the device. This build has no location service, so no position is
 * ever reported; the listeners stay registered for when one is.
 */
public final class LocationPlugin {
    public boolean enabled;
    public final List<PositionChangedListener> listeners = new ArrayList<>();

    public void updateSettings(LocationSettingsBlock settings) {
        enabled = settings.kind == 0;
    }

    public void addPositionChangedListener(PositionChangedListener listener) {
        listeners.add(listener);
    }

    public void removePositionChangedListener(PositionChangedListener listener) {
        listeners.remove(listener);
    }
}
