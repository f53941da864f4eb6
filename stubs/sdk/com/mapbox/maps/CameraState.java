/*
 * Stand-in for Mapbox Maps' camera state (not served by the registries this project builds from):
 * where the camera looks and its zoom.
 */
package com.mapbox.maps;

import com.mapbox.geojson.Point;

public final class CameraState {
    private final Point center;
    private final double zoom;

    public CameraState(Point center, double zoom) {
        this.center = center;
        this.zoom = zoom;
    }

    public Point getCenter() {
        return center;
    }

    public double getZoom() {
        return zoom;
    }
}
