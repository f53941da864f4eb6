package unnamed

import io.objectbox.BoxStore
import ru.albevio.rolly.data.ExternalUrl
import ru.albevio.rolly.data.ExternalUrls

private suspend fun DataProvider.externalUrlsSaveJob(
    boxStore: BoxStore,
): ExternalUrls {
    val externalUrls = api.getExternalUrls(ApiConstants.baseParams)
    // A null or empty list skips the write, but the response is still returned.
    if (!externalUrls.urls.isNullOrEmpty()) {
        boxStore.boxFor(ExternalUrl::class.java).put(externalUrls.urls)
    }
    return externalUrls
}
