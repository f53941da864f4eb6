/*
 * Sends a street suggestions request through the API with the default request headers.
 */
package unnamed

import ru.albevio.rolly.data.SuggestionsRequest

suspend fun getStreetSuggestions(apiHelper: ApiHelper, request: SuggestionsRequest) =
    apiHelper.api.suggestStreets(request, DefaultHeaders.requestHeaders)
