/*
 * Stand-in for Mapbox Maps' map (not served by the registries this project builds from). It keeps
 * the camera, tells its listeners when the camera starts and stops moving (a move set from code,
 * a drag or a tap on the view all count), loads any style at once, and draws no tiles.
 */
package com.mapbox.maps;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
    private CameraState cameraState = new CameraState(Point.fromLngLat(0.0, 0.0), 0.0);
    private Style style;
    final List<CameraMoveListener> moveListeners = new ArrayList<>();

    public CameraState getCameraState() {
        return cameraState;
    }

    /** Moves the camera; the move listeners hear it start and end. */
    public void setCamera(CameraOptions options) {
        for (CameraMoveListener listener : new ArrayList<>(moveListeners)) {
            listener.onMoveBegin();
        }
        Point center = options.getCenter() != null ? options.getCenter() : cameraState.getCenter();
        double zoom = options.getZoom() != null ? options.getZoom() : cameraState.getZoom();
        cameraState = new CameraState(center, zoom);
        for (CameraMoveListener listener : new ArrayList<>(moveListeners)) {
            listener.onMoveEnd();
        }
    }

    public void loadStyle(String styleUri, Style.OnStyleLoaded onLoaded) {
        style = new Style(styleUri);
        onLoaded.onStyleLoaded(style);
    }

    public Style getStyle() {
        return style;
    }

    public void addCameraMoveListener(CameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void removeCameraMoveListener(CameraMoveListener listener) {
        moveListeners.remove(listener);
    }

    /** Told when the camera starts and stops moving. */
    public interface CameraMoveListener {
        void onMoveBegin();

        void onMoveEnd();
    }
}
