/*
 * Passes the page number and page size with DefaultHeaders.cachedHeaders to the api's
 * getNotifications call and returns its untyped result unchanged.
 */
package unnamed

// Source: ApiHelper.getNotifications
public final class GetNotificationsCoroutine(
    private val apiHelper: ApiHelper,
    private val page: Int,
    private val pageSize: Int
) {
    public suspend fun getNotifications(): Any? {
        val api = apiHelper.api
        val headers = DefaultHeaders.cachedHeaders
        return api.getNotifications(page, pageSize, headers)
    }
}
