/*
 * Fetches the user's addresses from the API, sending the cached default headers.
 */
package unnamed

class LegacyRemoteAddressesCall(private val apiHelper: ApiHelper) {
    suspend operator fun invoke() =
        apiHelper.api.getUserAddresses(DefaultHeaders.cachedHeaders)
}
