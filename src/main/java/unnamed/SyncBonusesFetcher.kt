/*
 * Fetches the bonuses balance from the API with the cached default headers.
 */
package unnamed

class SyncBonusesFetcher(private val apiHelper: ApiHelper) {
    suspend fun fetch(): Any? {
        return apiHelper.api.getBonusesBalance(DefaultHeaders.cachedHeaders)
    }
}
