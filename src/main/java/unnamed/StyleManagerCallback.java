/*
 * Single-method callback that receives a MapboxStyleManager.
 */
package unnamed;

import com.mapbox.maps.MapboxStyleManager;

public interface StyleManagerCallback {
    void onStyleReady(MapboxStyleManager style);
}
