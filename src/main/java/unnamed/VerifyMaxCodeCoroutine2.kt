package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.verifyMaxCode(
    viewModel: InputPhoneViewModel,
    code: String,
    phone: String,
) {
    // The flag stays true through the request and the emit, and is cleared only after the
    // collector returns.
    viewModel.loadingState.value = true
    val result = viewModel.api.runRequestOn(Dispatchers.IO) {
        VerifyMaxCodeCoroutine(viewModel.api, code, phone, viewModel.storage)
    }
    emit(result)
    viewModel.loadingState.value = false
}
