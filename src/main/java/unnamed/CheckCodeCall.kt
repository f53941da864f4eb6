package unnamed

import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.UserAuthResponse
import ru.albevio.rolly.data.UserCheckRequest

/**
 * Checks a sign-in code for a phone on the server. The answer carries the user's token and the
 * user, which are stored, so a right code leaves the user signed in.
 */
class CheckCodeCall(
    private val api: ApiHelper,
    private val storage: AppStateContract,
    private val phone: String,
    private val code: String,
    completion: Continuation<*>?,
) : suspend () -> UserAuthResponse {
    override suspend fun invoke(): UserAuthResponse {
        val digits = PhoneNormalizer.normalize(phone).substring(1)
        val response = api.api.checkUser(UserCheckRequest(code.toInt(), digits.toLong()), DefaultHeaders.requestHeaders)
        AuthSession.save(storage, response, phone)
        return response
    }
}
