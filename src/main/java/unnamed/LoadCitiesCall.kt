package unnamed

import io.objectbox.BoxStore
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.City

/**
 * Fetches the server's city list. The box store and the storage are taken as the caller hands
 * them; the list is not kept.
 */
class LoadCitiesCall(
    private val apiHelper: ApiHelper,
    private val boxStore: BoxStore,
    private val storage: AppStateContract,
    completion: Continuation<*>?,
) : suspend () -> List<City> {
    override suspend fun invoke(): List<City> =
        apiHelper.api.getCityList(DefaultHeaders.cachedHeaders)
}
