/*
 * Runs work only after Initializer.suspendUntilInitialized() returns. enqueue fires and forgets
 * onto a shared IO scope and logs failures, execute suspends the caller and returns the block's
 * result, and cancelAll cancels jobs that are still waiting or running.
 */
package io.jaldafen.android.core.init

import io.jaldafen.android.core.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.Initializer

internal object OperationQueue {
    /**
     * SupervisorJob stops one failed job from cancelling the others. cancelAll cancels only the
     * children, so the scope stays usable for later enqueue calls.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private const val TAG = "OperationQueue"

    fun enqueue(runnable: Runnable) {
        scope.launch {
            try {
                Initializer.suspendUntilInitialized()
                runnable.run()
            } catch (e: CancellationException) {
                // The job was cancelled; nothing to log.
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }
    }

    /**
     * Unlike enqueue, exceptions from the block reach the caller instead of being logged.
     */
    suspend fun <T> execute(block: suspend () -> T): T {
        Initializer.suspendUntilInitialized()
        return block()
    }

    fun cancelAll() {
        scope.coroutineContext.cancelChildren()
    }
}
