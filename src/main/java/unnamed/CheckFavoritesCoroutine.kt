/*
 * Forwards the restaurant id with DefaultHeaders.requestHeaders to the api's checkFavorites call
 * and returns its untyped result unchanged.
 */
package unnamed

// Source: ApiHelper.checkFavorites
public final class CheckFavoritesCoroutine(
    private val apiHelper: ApiHelper,
    private val restaurantId: Long
) {
    public suspend fun checkFavorites(): Any? {
        val api = apiHelper.api
        val headers = DefaultHeaders.requestHeaders
        return api.checkFavorites(restaurantId, headers)
    }
}
