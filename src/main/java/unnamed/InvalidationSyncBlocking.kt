package unnamed

import kotlinx.coroutines.CoroutineScope

class InvalidationSyncBlocking(private val tracker: androidx.room.c) {
    /**
     * The receiver scope goes unused; invoking just calls tracker.a() once.
     */
    suspend operator fun CoroutineScope.invoke() {
        tracker.a()
    }
}
