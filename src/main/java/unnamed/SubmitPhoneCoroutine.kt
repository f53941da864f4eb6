package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.albevio.rolly.data.UserAuthResponse

/**
 * Sends the phone with the solved captcha so that the server sends a sign-in code, the way the
 * holder says (see ScopeHolder). Progress shows while it runs; the result is emitted once.
 */
class SubmitPhoneCoroutine(
    private val viewModel: InputPhoneViewModel,
    private val phone: String,
    private val scope: ScopeHolder,
    private val captchaId: String,
    private val captchaCode: String,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<UserAuthResponse>>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<Result<UserAuthResponse>>) {
        viewModel.loadingView.value = true
        val type = CodeType.fromValue(scope.deviceId, CodeType.SMS)
        val result = withContext(Dispatchers.IO) {
            viewModel.api.safeCall(CodeRequestCall(phone, type, viewModel.api, captchaId, captchaCode, viewModel.repository, null, null))
        }
        viewModel.loadingView.value = false
        collector.emit(result)
    }
}
