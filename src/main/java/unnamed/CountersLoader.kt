package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * Loads the bonus balance from the server (GET /bonuses/balance) and keeps it; the shared counters
 * are sent again so the screens that show the balance redraw it. Emits the balance, or null when it
 * cannot be had.
 */
class CountersLoader(
    private val viewModel: BonusesViewModel,
    private val counters: CountersViewModel,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val api = viewModel.api
        val result = api.safeCall { api.api.getBonusesBalance(DefaultHeaders.cachedHeaders) }
        if (result !is Result.Success) {
            scope.emit(null)
            return
        }
        val balance = Math.round(result.data)
        viewModel.repository.setBonusBalance(balance)
        counters.counter.postValue(counters.counter.value)
        scope.emit(balance)
    }
}
