package unnamed

import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.AuthRequest
import ru.albevio.rolly.data.UserAuthResponse

/**
 * Asks the server to send a sign-in code to a phone, with the captcha that was solved for it: a
 * call for CodeType.CALL, an SMS otherwise. The headers default to the app's request headers. The
 * storage is taken because the callers pass it; nothing is stored before the code is checked.
 */
class CodeRequestCall(
    private val phone: String,
    private val type: CodeType,
    private val api: ApiHelper,
    private val captchaId: String,
    private val captchaCode: String,
    private val storage: AppStateContract,
    private val headers: Map<String, String>?,
    completion: Continuation<*>?,
) : suspend () -> UserAuthResponse {
    override suspend fun invoke(): UserAuthResponse {
        val request = AuthRequest(PhoneNormalizer.normalize(phone).substring(1).toLong(), captchaId, captchaCode)
        val requestHeaders = headers ?: DefaultHeaders.requestHeaders
        return if (type == CodeType.CALL) {
            api.api.sendCallAuth(request, requestHeaders)
        } else {
            api.api.sendAuthCode(request, requestHeaders)
        }
    }
}
