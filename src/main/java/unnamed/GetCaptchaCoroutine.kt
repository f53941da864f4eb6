/*
 * A liveData block that fetches a captcha through the view model's API inside safeCall and emits
 * the resulting Result once. The completion argument is ignored.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.CaptchaResponse

class GetCaptchaCoroutine(private val model: InputPhoneViewModel, completion: Continuation<*>?) : suspend (LiveDataScope<Result<CaptchaResponse?>>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<Result<CaptchaResponse?>>) {
    model.api.safeCall { fetchCaptcha(model.api) }.also {
        collector.emit(it)
    }
}
}
