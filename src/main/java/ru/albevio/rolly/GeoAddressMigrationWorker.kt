/*
 * Runs the geo address migration that App schedules. It ends with success and does nothing when
 * there is no positive user id or the migration is already marked done. Otherwise a successful
 * migrateGeoAddress sets the finished and migrated flags. A false result or any thrown error asks
 * WorkManager to retry.
 */
package ru.albevio.rolly

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.objectbox.BoxStore
import unnamed.ApiHelper
import unnamed.AppStateContract
import unnamed.StoryUseCases

class GeoAddressMigrationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val caller: ApiHelper,
    private val store: BoxStore,
    private val storage: AppStateContract
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            val userId = storage.userId
            if (userId == null || userId <= 0) return Result.success()
            if (storage.isGeoAddressMigrated()) return Result.success()
            val ok = StoryUseCases.migrateGeoAddress(caller, storage)
            if (ok) {
                // The details flag is marked finished before the migrated flag, so both are stored
                // before the success result.
                if (storage.isGeoAddressDetailsPrepared() && storage.isGeoAddressDetailsFinished()) {
                    storage.markAddressDetailsFinished()
                }
                storage.markGeoAddressMigrated()
                 Result.success()
            } else {
                 Result.retry()
            }
        } catch (_: Throwable) {
            // Any error, including one from the storage reads, leads to a retry rather than a
            // failure.
            Result.retry()
        }
    }
}
