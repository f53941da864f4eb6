package unnamed

import ru.albevio.rolly.data.Favorite

class ChangeFavoriteCoroutine(

    private val isAdding: Boolean,

    private val repo: AppStorage,

    private val itemId: Long,

    private val userId: Long,

    private val remoteSource: ApiHelper
) {

    suspend fun run() {
        // A user counts as authorized only when the cached headers contain "User-Authorization".
        val isAuthorized = DefaultHeaders.cachedHeaders["User-Authorization"] != null
        val appConfig = repo.getAppConfig()
        if (isAdding) {
            // Saved locally first with synced false. The flag becomes true only after the server
            // returns a non-null result.
            val favorite = Favorite(itemId, userId, false, false)
            appConfig.favorites.add(favorite)
            appConfig.box.put(favorite)
            // The server is only updated for an authorized user
            if (isAuthorized) {
                remoteSource.request {
                    val seqId = repo.getUserId()
                    val result = StoryUseCases.addFavorite(remoteSource, itemId, userId, seqId)
                    if (result != null) {
                        favorite.synced = true
                        repo.getAppConfig().box.put(favorite)
                    }
                }
            }
        } else {
            // Looked up before the request. The local record is marked deleted only after a
            // non-empty server response. Unauthorized removals change nothing here.
            val existingFav = appConfig.getFavorite(itemId)
            if (isAuthorized) {
                remoteSource.request {
                    val api = remoteSource.api
                    val headers = DefaultHeaders.cachedHeaders
                    val response = api.deleteFavorite(userId, headers)
                    if (!response.isNullOrEmpty()) {
                        if (existingFav != null) {
                            repo.getAppConfig().markDeleted(existingFav)
                        } else {
                            repo.getAppConfig().deleteById(userId)
                        }
                    }
                }
            }
        }
    }
}
