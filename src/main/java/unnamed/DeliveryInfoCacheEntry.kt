package unnamed

import ru.albevio.rolly.data.GeoRestaurantDeliveryInfoResponse

/**
 * What the ordering screen learnt about delivering to one address: the restaurant's answer (null
 * when no point could deliver), the id of the point that answered, the price it read, and when.
 */
class DeliveryInfoCacheEntry(
    @JvmField val deliveryInfo: GeoRestaurantDeliveryInfoResponse?,
    @JvmField val restaurantId: Long?,
    @JvmField val price: Double?,
    @JvmField val timestamp: Long,
) {
    /** The same answer, under the names the ordering screen (info) and its adapter (response) read. */
    @JvmField val info: GeoRestaurantDeliveryInfoResponse? = deliveryInfo
    @JvmField val response: GeoRestaurantDeliveryInfoResponse? = deliveryInfo
}
