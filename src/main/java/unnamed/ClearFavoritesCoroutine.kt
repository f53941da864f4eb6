package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.AppStateContract as RollyStorage

/**
 * Local favorites, both list and box, are cleared first. The server copy is cleared only when a
 * user authorization header is cached.
 */
private suspend fun clearFavorites(api: ApiHelper, storage: RollyStorage) {
    val appConfig = storage.appConfig()
    val predicateBox = appConfig.favoritesBox
    val favoritesList = appConfig.favoritesList
    if (favoritesList != null) {
        favoritesList.clear()
    }
    if (!predicateBox.isEmpty()) {
        predicateBox.removeAll()
    }
    val headers = DefaultHeaders.cachedHeaders
    if (headers["User-Authorization"] != null) {
        val rolliApi = api.api
        rolliApi.clearFavorites(headers)
    }
}

/**
 * Runs clearFavorites as a coroutine block.
 */
class ClearFavoritesCoroutine(
    private val api: ApiHelper,
    private val storage: RollyStorage,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearFavorites(api, storage)
    }
}
