package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.ExternalUrl

/**
 * Loads the links from the server, keeps them in the store and emits the allergens link (key
 * ALLERGY), or null when the server has none or cannot be reached.
 */
class FetchUrlCoroutine(
    private val repository: LocalStorageRepository,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<String?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<String?>) {
        val api = repository.dispatcher
        val result = api.safeCall { api.api.getExternalUrls(DefaultHeaders.cachedHeaders) }
        val urls = (result as? Result.Success)?.data?.urls.orEmpty()
        if (urls.isNotEmpty()) {
            repository.boxStore.boxFor(ExternalUrl::class.java).put(urls)
        }
        scope.emit(urls.firstOrNull { it.key == "ALLERGY" }?.url)
    }
}
