package unnamed

import ru.albevio.rolly.data.SuggestionsRequest

/**
 * Sends DefaultHeaders.requestHeaders with the suggestions request.
 */
suspend fun getStreetSuggestions(apiHelper: ApiHelper, request: SuggestionsRequest) =
    apiHelper.api.getSuggestions(request, headers = DefaultHeaders.requestHeaders)
