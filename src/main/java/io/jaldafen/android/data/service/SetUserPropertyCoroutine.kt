/*
 * Runs a SetUserPropertyRequestCoroutine for the given properties through OperationQueue, then
 * reports the outcome to the callback on the main thread. It logs the outcome with the given
 * prefix.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.core.init.OperationQueue
import io.jaldafen.android.core.util.Log
import io.jaldafen.android.models.UserProperty
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Устанавливает пользовательские свойства */
internal suspend fun CarrotService.setUserPropertyCoroutine(
    prefix: String,
    carrotService: CarrotService,
    userProperty: List<UserProperty>,
    callback: Callback<Boolean>
) {
    try {
        OperationQueue.execute(
            SetUserPropertyRequestCoroutine(
                carrotService = carrotService,
                userProperty = userProperty
            )::run
        )

        // Результат передаётся в callback на главном потоке
        withContext(Dispatchers.Main) {
            callback.onResponse(true)
        }
        // This is logged only after the callback returns; if onResponse throws, the catch below
        // also sends onFailure to the same callback.
        Log.d("CarrotService", "${prefix}onComplete")
    } catch (exception: CancellationException) {
        // Cancellation is rethrown so that it propagates instead of being reported as a failure.
        throw exception
    } catch (t: Throwable) {
        Log.e("CarrotService", "${prefix}error: $t")
        withContext(Dispatchers.Main) {
            callback.onFailure(t)
        }
    }
}
