package unnamed

import ru.albevio.rolly.data.MaxVerifyRequest

suspend fun verifyMaxCode(
    apiHelper: ApiHelper,
    phone: String,
    code: String,
    onResult: RollyStorage,
): Story? {
    val request = MaxVerifyRequest(
        maxPhone = phone,
        code = code
    )
    val response = apiHelper.api.verifyMaxCode(request, DefaultHeaders.requestHeaders)
    // The returned Story, or null, is whatever StoryUseCases.mapResponse builds from this
    // response.
    return StoryUseCases.mapResponse(apiHelper, response, null, null, onResult, true, 1, null)
}
