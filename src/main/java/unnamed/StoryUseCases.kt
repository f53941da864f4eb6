package unnamed

import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.GeoCreateAddressRequest
import ru.albevio.rolly.data.Product

/**
 * Server calls shared by several screens and workers.
 */
object StoryUseCases {
    /**
     * Loads one product from the server; null when it cannot be had.
     */
    @JvmStatic
    suspend fun loadProduct(caller: ApiHelper, productId: Long): Product? {
        val result = caller.safeCall { caller.api.getMenuItem(productId, DefaultHeaders.cachedHeaders) }
        return if (result is Result.Success) result.data else null
    }

    /**
     * Moves the addresses kept only on the device to the user's addresses on the server. Each one
     * created there is marked synced and keeps its server id; true when none is left behind.
     */
    @JvmStatic
    suspend fun migrateGeoAddress(caller: ApiHelper, storage: AppStateContract): Boolean {
        val userId = storage.userId ?: return false
        val box = storage.boxStore.boxFor(Address::class.java)
        var allMoved = true
        for (address in box.all) {
            if (address.synced == true && address.geoRemoteId != null) continue
            val lat = address.lat
            val lon = address.lon
            if (lat == null || lon == null) continue
            val request = GeoCreateAddressRequest(
                address.name, address.locality, address.district, address.street, address.house,
                address.flat, address.entrance, address.floor?.toString(), address.doorCode, lat, lon,
                address.formattedAddress, address.comment, address.isPrivateHouse
            )
            val result = caller.safeCall { caller.api.createAddress(userId, request, DefaultHeaders.cachedHeaders) }
            if (result is Result.Success) {
                address.geoRemoteId = result.data.data.id
                address.synced = true
                box.put(address)
            } else {
                allMoved = false
            }
        }
        return allMoved
    }
}
