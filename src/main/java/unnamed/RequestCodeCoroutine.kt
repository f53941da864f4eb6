package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RequestCodeCoroutine(

    private val viewModel: InputCodeViewModel,

    private val phone: String,

    private val requestSource: RequestSource,

    private val deviceId: String,

    private val token: String
) {

    suspend fun run(collector: FlowCollector<ApiResult<*>>) {
        // postValue lets this run off the main thread. The flag is reset before the result is
        // emitted.
        viewModel.loading.postValue(true)
        val storage = viewModel.dataSource
        val result = viewModel.apiClient.requestWith(
            DefaultRequestContext,
            CodeRequestCall(phone, requestSource, viewModel.apiClient, deviceId, token, storage, null, null)
        )
        viewModel.loading.postValue(false)
        collector.emit(result)
    }
}
