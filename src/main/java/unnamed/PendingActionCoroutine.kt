package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Waits for the VPN check that holds the guard's mutex, then performs the action on the main
 * thread.
 */
class PendingActionCoroutine(
    private val guard: VpnGuard,
    private val action: PendingAction,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        guard.mutex.withLock { }
        withContext(Dispatchers.Main) { action.perform() }
    }
}
