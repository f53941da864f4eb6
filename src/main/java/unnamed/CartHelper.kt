package unnamed

import ru.albevio.rolly.data.PickPoint

/**
 * Server jobs shared by the cart and the menu.
 */
object CartHelper {
    /**
     * Fetches the pick-up points of the storage's city and syncs the stored ones with them. The
     * points are the city's, the same for every user, so userId is not sent.
     */
    @JvmStatic
    suspend fun loadPoints(userId: Long?, apiHelper: ApiHelper, storage: AppStateContract): List<PickPoint> {
        val remote = apiHelper.api.getCityPoints(storage.cityId, DefaultHeaders.cachedHeaders)
        val points = ArrayList<PickPoint>(remote.size)
        for (point in remote) {
            // A point without an address id cannot be told apart from the others, so it is left out.
            val id = point.addressId ?: continue
            points += PickPoint(id, point.address, point.clientId, point.cityId, point.lon, point.lat)
        }
        storage.syncPickPoints(points)
        return points
    }

    /**
     * Adds a part of an address to the builder, after a comma when the builder already has some;
     * a null part adds nothing.
     */
    @JvmStatic
    fun appendPart(part: String?, builder: StringBuilder) {
        if (part == null) return
        if (builder.isNotEmpty()) builder.append(", ")
        builder.append(part)
    }
}
