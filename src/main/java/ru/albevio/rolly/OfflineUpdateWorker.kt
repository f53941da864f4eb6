/*
 * Refreshes offline data into the ObjectBox store through ApiHelper. Success comes only when
 * safeCall returns unnamed.Result.Success. Any other result or a thrown error fails the work
 * without a retry.
 */
package ru.albevio.rolly

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.objectbox.BoxStore
import unnamed.ApiHelper

class OfflineUpdateWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val caller: ApiHelper,
    private val store: BoxStore
): CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result = try {
        if (caller.safeCall {
            caller.updateOfflineData(store)
        } is unnamed.Result.Success) {
            Result.success()
        } else {
             Result.failure()
        }
    } catch (_: Throwable) {
         Result.failure()
    }
}
