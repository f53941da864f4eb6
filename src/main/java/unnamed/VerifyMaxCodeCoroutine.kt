package unnamed

import ru.albevio.rolly.data.MaxVerifyRequest
import ru.albevio.rolly.data.UserAuthResponse
import unnamed.AppStateContract as RollyStorage

suspend fun verifyMaxCode(
    apiHelper: ApiHelper,
    phone: String,
    code: String,
    onResult: RollyStorage,
): UserAuthResponse? {
    val request = MaxVerifyRequest(
        phone,
        code
    )
    val response = apiHelper.api.verifyMax(request, DefaultHeaders.requestHeaders)
    // A signed-in answer is kept in the storage before it is returned.
    return response.also { AuthSession.save(onResult, it, it.user?.phone ?: "") }
}
