package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.CaptchaResponse

/**
 * Fetches a new captcha for the code screen, which a new code request needs. The result is emitted
 * once.
 */
class SendCodeCoroutine(
    private val viewModel: InputCodeViewModel,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<CaptchaResponse>>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<Result<CaptchaResponse>>) {
        viewModel.loading.value = true
        val result = viewModel.apiClient.safeCall { fetchCaptcha(viewModel.apiClient) }
        viewModel.loading.value = false
        collector.emit(result)
    }
}
