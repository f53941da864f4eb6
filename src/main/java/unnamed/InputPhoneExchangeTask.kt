package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import ru.albevio.rolly.data.VkOAuthExchangeRequest

class InputPhoneExchangeTask(
    private val viewModel: InputPhoneViewModel,
    private val request: VkOAuthExchangeRequest
) {
    /**
     * Loading is shown before the IO exchange and hidden only after the result, which may be null,
     * has been emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<VkSessionResult?>) {
        val loadingView = viewModel.loadingView
        loadingView.i(true)
        val api = viewModel.api
        val storage = viewModel.storage
        val result = api.runOn(Dispatchers.IO) {
            api.exchangeVk(storage, request)
        }
        collector.emit(result)
        loadingView.i(false)
    }
}
