package unnamed

import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.Suggest

/**
 * Fetches the menu suggestions and hands them to the storage. The server takes the city from the
 * X-City-Id header, which is set for cityId when the city is chosen.
 */
class FetchSuggestsCoroutine(
    private val apiHelper: ApiHelper,
    private val cityId: Long,
    private val storage: AppStateContract,
    completion: Continuation<*>?,
) : suspend () -> List<Suggest> {
    override suspend fun invoke(): List<Suggest> {
        val suggests = apiHelper.api.getMenuSuggestions(DefaultHeaders.cachedHeaders)
        storage.setSuggestions(suggests)
        return suggests
    }
}
