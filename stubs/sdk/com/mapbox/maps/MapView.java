/*
 * Stand-in for Mapbox Maps' map view (not served by the registries this project builds from): a
 * plain view that draws nothing. A tap moves the camera to the point under it (a fixed number of
 * degrees a pixel around the center), and a drag moves the camera with the finger; the map's
 * move listeners hear both. It has the members the app uses.
 */
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.geojson.Point;

public class MapView extends FrameLayout {
    /** Degrees of longitude or latitude a pixel covers. */
    public static final double DEGREES_PER_PIXEL = 0.00002;

    private final MapboxMap mapboxMap = new MapboxMap();
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** Moves the camera by the pixels given, as a drag does. */
    public void panBy(float dx, float dy) {
        Point center = mapboxMap.getCameraState().getCenter();
        mapboxMap.setCamera(new CameraOptions.Builder()
                .center(Point.fromLngLat(center.longitude() - dx * DEGREES_PER_PIXEL, center.latitude() + dy * DEGREES_PER_PIXEL))
                .build());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < 8 && Math.abs(event.getY() - downY) < 8) {
                    // A tap: the tapped point becomes the center.
                    panBy(getWidth() / 2f - event.getX(), getHeight() / 2f - event.getY());
                } else {
                    panBy(event.getX() - downX, event.getY() - downY);
                }
                return true;
            default:
                return true;
        }
    }
}
