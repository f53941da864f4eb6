package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the shop's addresses in the city (its pick-up points) for the contacts' map button.
 */
class AddressesLoader(
    private val viewModel: ContactsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.api.safeCall { CartHelper.loadPoints(viewModel.storage.userId, viewModel.api, viewModel.storage) }
        if (result is Result.Success) viewModel.addresses.value = result.data
    }
}
