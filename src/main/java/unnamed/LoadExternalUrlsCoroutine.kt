/*
 * Runs as a coroutine block that hands a new ExternalUrlsSaveJob, built from the view model's api
 * helper and box store, to that helper's safeCall.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Source: InputPhoneViewModel.loadExternalUrls
public final class LoadExternalUrlsCoroutine(private val viewModel: InputPhoneViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiHelper = viewModel.api
        val boxStore = viewModel.boxStore
        apiHelper.safeCall(ExternalUrlsSaveJob(apiHelper, boxStore, null))
    }
}
