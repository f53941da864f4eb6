/*
 * Requests a verification code for a phone number as a LiveData builder block. It raises the view
 * model's loading flag and runs the code request through safeCall on the IO dispatcher. It then
 * clears the flag and emits the result.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestCodeCoroutine(

    private val viewModel: InputCodeViewModel,

    private val phone: String,

    private val requestSource: CodeType,

    private val deviceId: String,

    private val token: String,

    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<*>>) -> Unit {

    override suspend fun invoke(collector: LiveDataScope<Result<*>>) {
        viewModel.loading.postValue(true)
        val storage = viewModel.repository
        val result = withContext(Dispatchers.IO) { viewModel.apiClient.safeCall(
            CodeRequestCall(phone, requestSource, viewModel.apiClient, deviceId, token, storage, null, null)
        ) }
        // Cleared before emitting, so observers see loading end no later than the result.
        viewModel.loading.postValue(false)
        collector.emit(result)
    }
}
