package unnamed

/**
 * An address the map found for a point: its text.
 */
open class GeocodeResult(@JvmField val address: String?)

/**
 * The address at the map's center split into street and house, with the point it was found for.
 */
class AddressResult(
    @JvmField val street: String,
    @JvmField val house: String,
    @JvmField val fullAddress: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
) : GeocodeResult(fullAddress)
