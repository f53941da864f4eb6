/*
 * Plugin that, on attach, finds the camera plugin in the map's style and registers its own change
 * listener with it, then removes that same listener on detach. attachToMap must run before detach,
 * because detach needs the cameraPlugin field that only attachToMap sets. The camera mode starts
 * as Initial, and the state object is created once per module.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

public final class CameraModule implements Plugin {
    public final Handler mainHandler;
    public final CopyOnWriteArraySet<StateListener> listeners;
    public final CameraChangeListener cameraListener;
    public final CameraState cameraState;
    public CameraPlugin cameraPlugin;
    public CameraMode cameraMode;

    public CameraModule(){
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArraySet<>();
        // The listener is built with this module, and the one instance is both added in
        // attachToMap and removed in detach.
        this.cameraListener = new CameraChangeListener(this);
        this.cameraMode = CameraMode.Initial.INSTANCE;
        this.cameraState = new CameraState();
    }

    @Override
    public final void attachToMap(MapHost mapView) {
        MapStyle style = mapView.style;
        Plugin plugin = style.getPlugin("MAPBOX_CAMERA_PLUGIN_ID");
        CameraPlugin cameraPlugin = (CameraPlugin) plugin;
        this.cameraPlugin = cameraPlugin;
        cameraPlugin.addListener(cameraListener);

        new MapWrapper(mapView);
        // The camera plugin is looked up a second time but not used.
        Plugin plugin2 = style.getPlugin("MAPBOX_CAMERA_PLUGIN_ID");
        CameraPlugin secondCameraPlugin = (CameraPlugin) plugin2;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void detach() {
        CameraPlugin cameraPlugin = this.cameraPlugin;
        if (cameraPlugin != null) {
            cameraPlugin.removeListener(cameraListener);
        } else {
            // Reached when detach runs before attachToMap; the following throw null means the
            // method never returns normally on this path.
            Checks.throwUninitialized("cameraPlugin");
            throw null;
        }
    }
}
