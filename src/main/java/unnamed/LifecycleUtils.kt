/*
 * Suspends until a lifecycle reaches STARTED, returning at once if it already has. The observer is
 * added inside the suspension and removed in finally, whether the wait ends normally or by
 * cancellation.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleUtils {
  suspend fun awaitStarted(lifecycle: Lifecycle): Unit {
    if (lifecycle.currentState >= Lifecycle.State.STARTED) return

    var observer: LifecycleObserver? = null
    try {
      suspendCancellableCoroutine<Unit> { cont ->
        val startedObserver = StartedObserver(cont)
        observer = startedObserver
        lifecycle.addObserver(startedObserver)
      }
    } finally {
      observer?.let(lifecycle::removeObserver)
    }
  }
}
