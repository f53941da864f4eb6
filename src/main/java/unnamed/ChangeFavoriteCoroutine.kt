/*
 * Adds or removes a favorite for an item and product, locally and, for an authorized user, on the
 * server. Adding stores the new record in the config's list and box first, then asks the server
 * and, on a non-null result, marks the record synced. Removing changes nothing locally until an
 * authorized server call returns a non-empty response. Then it marks the known record deleted or
 * deletes by item id.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.data.Favorite
import unnamed.AppStateContract as AppStorage

class ChangeFavoriteCoroutine(

    private val isAdding: Boolean,

    private val repo: AppStorage,

    private val itemId: Long,

    private val productId: Long,

    private val remoteSource: ApiHelper
) : suspend (CoroutineScope) -> Unit {
    /** The form a coroutine builder runs; completion is unused. */
    constructor(isAdding: Boolean, repo: AppStorage, itemId: Long, productId: Long, remoteSource: ApiHelper, completion: Continuation<*>?) :
        this(isAdding, repo, itemId, productId, remoteSource)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Only the presence of a cached "User-Authorization" header is checked, not its value.
        val isAuthorized = DefaultHeaders.cachedHeaders["User-Authorization"] != null
        val appConfig = repo.getAppConfig()
        if (isAdding) {
            val favorite = Favorite(itemId, productId, false, false)
            appConfig.favorites.add(favorite)
            // Stored before any network call, so the favorite persists even when the user is
            // unauthorized or the request fails.
            appConfig.box.put(favorite)
            // The server is only updated for an authorized user
            if (isAuthorized) {
                remoteSource.safeCall {
                    val userId = repo.getUserId()
                    val result = StoryUseCases.addFavorite(remoteSource, itemId, productId, userId)
                    if (result != null) {
                        // The record is put again so the stored copy also carries the synced flag.
                        favorite.synced = true
                        repo.getAppConfig().box.put(favorite)
                    }
                }
            }
        } else {
            // Looked up before the request so a known record can be marked deleted instead of
            // removed by id.
            val existingFav = appConfig.getFavorite(itemId)
            if (isAuthorized) {
                remoteSource.safeCall {
                    val api = remoteSource.api
                    val headers = DefaultHeaders.cachedHeaders
                    val response = api.removeFavorite(productId, headers)
                    // A null or empty response leaves the favorite stored, as does an unauthorized
                    // user.
                    if (!response.isNullOrEmpty()) {
                        if (existingFav != null) {
                            repo.getAppConfig().markDeleted(existingFav)
                        } else {
                            repo.getAppConfig().deleteById(itemId)
                        }
                    }
                }
            }
        }
    }
}
