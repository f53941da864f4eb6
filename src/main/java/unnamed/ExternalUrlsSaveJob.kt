/*
 * Fetches external URLs using cached default headers and stores a non-empty list in the ObjectBox
 * box for ExternalUrl. It returns the fetched object whether or not anything was stored.
 */
package unnamed

import io.objectbox.BoxStore
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.ExternalUrl
import ru.albevio.rolly.data.ExternalUrls

class ExternalUrlsSaveJob(private val apiHelper: ApiHelper,
    private val boxStore: BoxStore, completion: Continuation<*>?,
) : suspend () -> ExternalUrls { override suspend fun invoke(): ExternalUrls {
    val externalUrls = apiHelper.api.getExternalUrls(DefaultHeaders.cachedHeaders)
    if (!externalUrls.urls.isNullOrEmpty()) {
        boxStore.boxFor(ExternalUrl::class.java).put(externalUrls.urls)
    }
    return externalUrls
} }
