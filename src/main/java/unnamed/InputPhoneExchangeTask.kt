/*
 * Sends a VK code exchange as the suspend block of a liveData. It raises the view model's loading
 * flag, calls the api's exchangeVk with the repository on the IO dispatcher, emits the result and
 * then clears the flag.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.albevio.rolly.data.UserAuthResponse
import ru.albevio.rolly.data.VkOAuthExchangeRequest

class InputPhoneExchangeTask(
    private val viewModel: InputPhoneViewModel,
    private val request: VkOAuthExchangeRequest,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<UserAuthResponse>?>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<Result<UserAuthResponse>?>) {
        val loadingView = viewModel.loadingView
        loadingView.postValue(true)
        val api = viewModel.api
        val storage = viewModel.repository
        // withContext suspends this block until exchangeVk returns on an IO thread, so the emit
        // and the flag reset below always run after it, in that order.
        val result = withContext(Dispatchers.IO) {
            api.exchangeVk(storage, request)
        }
        collector.emit(result)
        loadingView.postValue(false)
    }
}
