@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope

class InvalidationSyncBlocking(private val tracker: androidx.room.InvalidationTracker) {
    /**
     * The receiver scope goes unused; invoking just calls tracker.syncBlocking() once.
     */
    suspend operator fun CoroutineScope.invoke() {
        tracker.syncBlocking()
    }
}
