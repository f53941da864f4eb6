package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Gives the Google Play update check 15 s; a check that has not answered by then counts as done
 * with no update.
 */
class UpdateWatchdogContinuation(
    private val completed: Ref.BooleanRef,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(15000)
        if (!completed.element) {
            Log.w("UpdateManager", "Google Play: resume check timeout (15s)")
            completed.element = true
        }
    }
}
