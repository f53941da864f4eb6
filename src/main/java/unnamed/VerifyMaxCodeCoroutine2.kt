package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<Any?>.verifyMaxCode(
    viewModel: InputPhoneViewModel,
    code: String,
    phone: String,
) {
    // The flag stays true through the request and the emit, and is cleared once the
    // collector returns, throws or the coroutine is cancelled.
    viewModel.loadingView.value = true
    try {
        val result = withContext(Dispatchers.IO) {
            viewModel.api.safeCall { verifyMaxCode(viewModel.api, phone, code, viewModel.repository) }
        }
        emit(result)
    } finally {
        viewModel.loadingView.value = false
    }
}
