package unnamed

import ru.albevio.rolly.data.RegisterPushRequest
import ru.albevio.rolly.data.RegisterPushResponse

/**
 * Регистрация push-токена на сервере.
 *
 * При успешном ответе запоминает, привязан ли токен к пользователю (userId > 0).
 */
class SyncTokenCoroutine(
    private val prefs: AppStateContract,
    private val token: String,
    private val apiContext: ApiHelper
) {
    suspend fun run(): RegisterPushResponse {
        val did = prefs.getDeviceId()
        val uid = prefs.getUserId()
        val res = apiContext.api.registerPush(
            RegisterPushRequest(token, did, uid, "android"),
            DefaultHeaders.requestHeaders
        )
        // Only an ok response changes the flag. A null or zero user id records the token as not
        // tied to a user.
        if (res.isOk == true) prefs.setPushRegistered((uid ?: 0L) > 0L)
        return res
    }
}
