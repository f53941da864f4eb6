/*
 * Callback for an Expected result that treats the value as a list of features and passes it,
 * together with the stored descriptor and query callback, to MapboxMap.x.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback;
import com.mapbox.maps.interactions.TypedFeaturesetDescriptor;

import java.util.List;

public final class FeaturesetQueryAction implements Expected.Action {
    public final QueryRenderedFeaturesetFeaturesCallback callback;
    public final TypedFeaturesetDescriptor descriptor;

    public FeaturesetQueryAction(TypedFeaturesetDescriptor descriptor, QueryRenderedFeaturesetFeaturesCallback callback) {
        this.callback = callback;
        this.descriptor = descriptor;
    }

    @Override
    public final void run(Object value) {
        TypedFeaturesetDescriptor descriptor = this.descriptor;
        // The value is cast unchecked to a raw List, so a value of any other type fails here with
        // ClassCastException.
        List features = (List) value;
        MapboxMap.x(this.callback, descriptor, features);
    }
}
