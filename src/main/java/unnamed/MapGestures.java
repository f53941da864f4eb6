/*
 * Connects the map's camera movement callbacks to MapMoveListener objects, with one instance per
 * MapView through of(). Each added listener is wrapped in a CameraMoveListener that is registered
 * on the view's MapboxMap. The wrapper is remembered so that removeMoveListener can unregister
 * that same object.
 */
package unnamed;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The address map's camera moves, handed to the screen's move listeners.
 */
public final class MapGestures {
    private final MapboxMap map;
    /**
     * Keyed by identity, so two listeners that are equal still each get their own wrapper.
     */
    private final Map<MapMoveListener, MapboxMap.CameraMoveListener> listeners = new IdentityHashMap<>();
    private static final Map<MapView, MapGestures> BY_VIEW = new java.util.WeakHashMap<>();

    private MapGestures(MapboxMap map) {
        this.map = map;
    }

    public static MapGestures of(MapView view) {
        return BY_VIEW.computeIfAbsent(view, v -> new MapGestures(v.getMapboxMap()));
    }

    public void addMoveListener(MapMoveListener listener) {
        MapboxMap.CameraMoveListener moves = new MapboxMap.CameraMoveListener() {
            @Override
            public void onMoveBegin() {
                listener.onMoveStarted();
            }

            @Override
            public void onMoveEnd() {
                listener.onMoveFinished();
            }
        };
        // Any earlier wrapper is dropped first, so adding the same listener twice leaves one
        // registration and not two calls per move.
        removeMoveListener(listener);
        listeners.put(listener, moves);
        map.addCameraMoveListener(moves);
    }

    public void removeMoveListener(MapMoveListener listener) {
        MapboxMap.CameraMoveListener moves = listeners.remove(listener);
        if (moves != null) {
            map.removeCameraMoveListener(moves);
        }
    }
}
