package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine of LifecycleUtils.awaitStarted once the lifecycle reaches STARTED.
 */
class StartedObserver(private val cont: CancellableContinuation<Unit>) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        if (cont.isActive) cont.resume(Unit)
    }
}
