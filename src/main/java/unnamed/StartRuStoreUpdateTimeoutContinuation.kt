/*
 * Acts as a watchdog for a pending RuStore update start. After 60 seconds it logs, reports a
 * TimeoutException and completes the continuation with false.
 */
package unnamed

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

// Gives up on a RuStore update start that is still pending after 60 seconds.
suspend fun startRuStoreUpdateTimeout(
    ref: AtomicBoolean,
    cont: Ref.ObjectRef<Job?>,
    context: CancellableContinuation<Boolean>
) {
    // delay is cancellable, so cancelling this coroutine early skips everything below.
    delay(60_000L)
    // Does nothing if the continuation has already resumed or been cancelled, or if ref is already
    // true.
    if (context.isActive && !ref.get()) {
        Log.w("UpdateManager", "startRuStoreUpdate timeout after 60000ms")
        CrashReporter.getInstance().recordException(TimeoutException("RuStore start update timeout"))
        UpdateManager.completeWithBoolean(ref, cont, context, false)
    }
}
