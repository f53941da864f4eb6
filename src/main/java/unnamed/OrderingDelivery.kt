package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.GeoRestaurantDeliveryInfoResponse
import ru.albevio.rolly.data.PickPoint

/** Where FillAddressCoroutine sends its answer for an address (null: no address or no city). */
typealias ResultCollector = FlowCollector<AddressDeliveryResult?>

/**
 * Delivery to one address: the point's terms (null when no point answered), the cache entry they
 * were kept in, and the delivery price read from them.
 */
data class AddressDeliveryResult(
    val address: Address,
    val deliveryInfo: GeoRestaurantDeliveryInfoResponse?,
    val entry: DeliveryInfoCacheEntry?,
    val price: Double?,
)

/**
 * Orders pick points nearest first from the address at (lat, lon). Distances are kept in the given
 * map by point id; a point without coordinates goes last.
 */
class PickPointDistanceComparator(
    private val distances: HashMap<String, Double>,
    private val viewModel: OrderingViewModel,
    private val lat: Double,
    private val lon: Double,
) : Comparator<PickPoint> {
    private fun distance(point: PickPoint): Double = distances.getOrPut(point.id.toString()) {
        val pointLat = point.lat
        val pointLon = point.lon
        if (pointLat == null || pointLon == null) Double.MAX_VALUE
        else OrderingViewModel.distanceMeters(viewModel, lat, lon, pointLat, pointLon)
    }

    override fun compare(a: PickPoint, b: PickPoint): Int = distance(a).compareTo(distance(b))
}
