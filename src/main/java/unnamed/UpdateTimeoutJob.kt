/*
 * Guards a pending update check by waiting 15 seconds; if the continuation is still waiting, it
 * logs a warning, records a TimeoutException and resumes the waiter with null.
 */
package unnamed

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume

/**
 * Job timeout для проверки обновлений: 15 секунд максимум
 */
class UpdateTimeoutJob<T>(
    private val continuation: CancellableContinuation<T?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ожидание 15 секунд
        delay(15000L)
        // если корутина все еще ждет — проверка обновлений считается зависшей
        if (continuation.isActive) {
            Log.w("UpdateManager", "checkGooglePlayUpdate timeout after 15000ms")
            val timeoutException = TimeoutException("Google Play update check timeout")
            CrashReporter.getInstance().recordException(timeoutException)
            // isActive is checked first because a continuation that has already been resumed or
            // cancelled must not be resumed again.
            continuation.resume(null)
        }
    }
}
