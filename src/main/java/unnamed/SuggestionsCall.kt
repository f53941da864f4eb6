package unnamed

import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.AddressSuggestion
import ru.albevio.rolly.data.SuggestionsRequest

/**
 * Asks the server for addresses that match the typed text in the city.
 */
class SuggestionsCall(
    private val api: ApiHelper,
    private val request: SuggestionsRequest,
    completion: Continuation<*>?,
) : suspend () -> List<AddressSuggestion> {
    override suspend fun invoke(): List<AddressSuggestion> = api.api.suggestAddresses(request, DefaultHeaders.cachedHeaders)
}
