package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a bonus prize, loads the new bonus balance, keeps it and sends the shared counters again so
 * the screens that show it redraw.
 */
class RefreshBonusTask(
    private val viewModel: WheelViewModel,
    private val counters: CountersViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.apiHelper
        val result = api.safeCall { api.api.getBonusesBalance(DefaultHeaders.cachedHeaders) }
        if (result is Result.Success) {
            viewModel.currentSettings.setBonusBalance(Math.round(result.data))
            counters.counter.postValue(counters.counter.value)
        }
    }
}
