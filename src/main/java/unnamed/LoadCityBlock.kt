package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The stored city has no center: it is loaded from the server's city list, so the map can start
 * there.
 */
class LoadCityBlock(
    private val viewModel: MapAddressViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = viewModel.city?.id ?: return
        val cities = viewModel.api().safeCall { viewModel.api().api.getCityList(DefaultHeaders.cachedHeaders) }
        (cities as? Result.Success)?.data?.firstOrNull { it.id == id }?.let { viewModel.city = it }
    }
}
