package unnamed

import com.mapbox.geojson.Point

/**
 * The device's last known position for the address map; this build has no location service.
 */
fun interface LocationSource {
    fun lastKnown(): Point?

    companion object {
        @JvmField val NONE = LocationSource { null }
    }
}
