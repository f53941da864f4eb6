/*
 * Checks for and starts an in-app update through either the Google Play update API or the RuStore
 * SDK, each behind a manager that is created lazily and stays null if its factory throws. The run
 * methods are the entry points: each fetches update info through a callback task turned into a
 * suspend call, then hands it to the matching start method, and reports false on any error instead
 * of throwing. Callbacks, failures, exceptions and a timeout job on the main dispatcher race to
 * resume one continuation, and only the first gets through. A missing Google Play class sets
 * broken, which turns off the Google path for this instance.
 */
package unnamed

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions as PlayAppUpdateOptions
import com.google.android.play.core.appupdate.AppUpdateInfo as PlayAppUpdateInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions

/**
 * activity feeds both factories; launcher receives the result of the Google Play update flow.
 */
class UpdateManager(@JvmField val activity: Activity, @JvmField val launcher: ActivityResultLauncher<IntentSenderRequest>) {

    // Set once a Google Play class turns out to be missing.
    @JvmField
    var broken = false

    /**
     * lazy caches a null too, so a failing factory is tried once per instance; catching Throwable
     * also covers a class missing at run time.
     */
    val googlePlayManager: AppUpdateManager? by lazy {
        try {
            AppUpdateManagerFactory.create(activity)
        } catch (t: Throwable) {
            Log.w("UpdateManager", "Google Play: factory unavailable", t)
            null
        }
    }

    private val ruStoreManager: RuStoreAppUpdateManager? by lazy {
        try {
            RuStoreAppUpdateManagerFactory.create(activity)
        } catch (t: Throwable) {
            Log.w("UpdateManager", "RuStore: factory unavailable", t)
            null
        }
    }

    suspend fun runGooglePlayUpdate(): Boolean {
        // Reading googlePlayManager here is what first runs its factory.
        if (broken || googlePlayManager == null) {
            Log.w("UpdateManager", "Google Play: unavailable (broken=$broken)")
            return false
        }
        return try {
            val info = requestGooglePlayAppUpdateInfo()
            // true means info arrived and a start was attempted; startGoogleUpdate logs its own
            // errors without reporting them, and update availability is not checked here.
            if (info != null) {
                startGoogleUpdate(info)
                true
            } else {
                false
            }
        } catch (e: NoClassDefFoundError) {
            Log.e("UpdateManager", "Google Play: missing class - disabling", e)
            broken = true
            false
        } catch (e: Throwable) {
            Log.e("UpdateManager", "Google Play error", e)
            false
        }
    }

    suspend fun runRuStoreUpdate(): Boolean {
        if (ruStoreManager == null) {
            Log.w("UpdateManager", "RuStore: manager not available")
            return false
        }
        return try {
            // A null from the info request returns false straight from the function; otherwise the
            // result is whatever the update flow reports.
            val ruStoreUpdateInfo = requestRuStoreAppUpdateInfo() ?: return false
            startRuStoreUpdate(ruStoreUpdateInfo)
        } catch (e: NoClassDefFoundError) {
            Log.e("UpdateManager", "RuStore: missing class error", e)
            false
        } catch (e: Throwable) {
            Log.e("UpdateManager", "RuStore error", e)
            false
        }
    }

    suspend fun requestGooglePlayAppUpdateInfo(): PlayAppUpdateInfo? = suspendCancellableCoroutine<PlayAppUpdateInfo?> { cont ->
        val manager = googlePlayManager
        // Resuming with null before any timeout is launched makes the unavailable case finish at
        // once.
        if (manager == null || broken) {
            cont.resume(null)
            return@suspendCancellableCoroutine
        }

        // Таймаут 15 сек
        val timeoutJob = CoroutineScope(Dispatchers.Main).launch {
            // The launching scope is tied to no caller, so this job runs on until a listener, the
            // catch below or the cancellation handler cancels it; delay counts milliseconds.
            delay(15000)
            if (cont.isActive) {
                Log.w("UpdateManager", "Google Play: appUpdateInfo timeout (15s)")
                cont.resume(null)
            }
        }
        cont.invokeOnCancellation { timeoutJob.cancel() }

        try {
            val task = manager.appUpdateInfo
            // The success listener and the timeout both run on the main thread, so their isActive
            // checks cannot interleave; whichever comes second finds the continuation finished.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info: PlayAppUpdateInfo ->
                timeoutJob.cancel()
                if (cont.isActive) cont.resume(info)
            }
            // A failed lookup is reported as null, the same as no update.
            task.addOnFailureListener { e ->
                timeoutJob.cancel()
                if (cont.isActive) {
                    Log.e("UpdateManager", "Failed to fetch appUpdateInfo - treating as no-update", e)
                    cont.resume(null)
                }
            }
        } catch (t: Throwable) {
            timeoutJob.cancel()
            if (cont.isActive) {
                Log.e("UpdateManager", "Exception getting appUpdateInfo", t)
                cont.resume(null)
            }
        }
    }

    suspend fun requestRuStoreAppUpdateInfo(): AppUpdateInfo? = suspendCancellableCoroutine<AppUpdateInfo?> { cont ->
        val manager = ruStoreManager
        if (manager == null) {
            cont.resume(null)
            return@suspendCancellableCoroutine
        }

        // completed marks the first of timeout, success, failure or exception to deliver; the
        // ObjectRef holder lets the timeout body and the listeners hand the same job to
        // completeWithInfo for cancelling.
        val completed = AtomicBoolean(false)
        val timeoutJob = Ref.ObjectRef<Job?>()
        timeoutJob.element = CoroutineScope(Dispatchers.Main).launch {
            delay(15000)
            if (cont.isActive && !completed.get()) {
                Log.w("UpdateManager", "RuStore: appUpdateInfo timeout (15s)")
                completeWithInfo(completed, timeoutJob, cont, null)
            }
        }
        cont.invokeOnCancellation { timeoutJob.element?.cancel() }

        try {
            val task = manager.getAppUpdateInfo()
            // No guard is needed here, since completeWithInfo itself lets only the first result
            // through.
            task.addOnSuccessListener { info ->
                completeWithInfo(completed, timeoutJob, cont, info)
            }
            task.addOnFailureListener { e ->
                if (cont.isActive && !completed.get()) {
                    Log.e("UpdateManager", "Failed to fetch RuStore appUpdateInfo - treating as no-update", e)
                    completeWithInfo(completed, timeoutJob, cont, null)
                }
            }
        } catch (t: Throwable) {
            timeoutJob.element?.cancel()
            if (cont.isActive && !completed.get()) {
                Log.e("UpdateManager", "Exception getting RuStore appUpdateInfo", t)
                completeWithInfo(completed, timeoutJob, cont, null)
            }
        }
    }

    /**
     * Tests whether the flexible type is allowed for this info and falls back to immediate without
     * checking that one.
     */
    fun startGoogleUpdate(info: PlayAppUpdateInfo) {
        if (broken) return
        // The flow's result reaches the launcher, not this method, which returns nothing.
        val manager = googlePlayManager ?: return
        try {
            // Flexible (0) when it is allowed, otherwise immediate (1).
            val isFlexibleAllowed = info.isUpdateTypeAllowed(PlayAppUpdateOptions.newBuilder(0).build())
            val type = if (isFlexibleAllowed) 0 else 1
            val options = PlayAppUpdateOptions.newBuilder(type).build()
            manager.startUpdateFlowForResult(info, launcher, options)
        } catch (e: NoClassDefFoundError) {
            Log.e("UpdateManager", "Failed to start Google Play update - disabling", e)
            broken = true
        } catch (t: Throwable) {
            Log.e("UpdateManager", "Failed to start Google Play update", t)
        }
    }

    /**
     * Resolves true only when the RuStore flow task succeeds; failure, timeout or an exception
     * give false, and a missing manager gives false at once.
     */
    suspend fun startRuStoreUpdate(info: AppUpdateInfo): Boolean = suspendCancellableCoroutine<Boolean> { cont ->
        val manager = ruStoreManager
        if (manager == null) {
            cont.resume(false)
            return@suspendCancellableCoroutine
        }

        val completed = AtomicBoolean(false)
        val timeoutJob = Ref.ObjectRef<Job?>()
        timeoutJob.element = CoroutineScope(Dispatchers.Main).launch {
            // 60000 ms here, against 15000 for the info lookups.
            delay(60000)
            if (cont.isActive && !completed.get()) {
                Log.w("UpdateManager", "RuStore: startUpdateFlow timeout (60s)")
                completeWithBoolean(completed, timeoutJob, cont, false)
            }
        }

        try {
            // Flexible (0) when it is allowed, otherwise immediate (1).
            val options = AppUpdateOptions.Builder()
                .appUpdateType(if (info.isUpdateTypeAllowed(0)) 0 else 1)
                .build()

            // The cancellation handler is registered only after the listener is registered, so
            // the unregistering inside it always follows it.
            manager.registerListener()
            // A continuation takes a single cancellation handler, so it stops the timeout and the listener.
            cont.invokeOnCancellation {
                timeoutJob.element?.cancel()
                manager.unregisterListener()
            }

            val flow = manager.startUpdateFlow(info, options)
            // Success resolves true and failure false, and both unregister before completing.
            flow.addOnSuccessListener {
                if (cont.isActive && !completed.get()) {
                    manager.unregisterListener()
                    completeWithBoolean(completed, timeoutJob, cont, true)
                }
            }
            flow.addOnFailureListener { error ->
                if (cont.isActive && !completed.get()) {
                    Log.e("UpdateManager", "RuStore startUpdateFlow failed", error)
                    manager.unregisterListener()
                    completeWithBoolean(completed, timeoutJob, cont, false)
                }
            }
        } catch (t: Throwable) {
            // Building options or starting the flow may throw before or after the listener is
            // registered; this path stops the timeout and reports false.
            timeoutJob.element?.cancel()
            if (cont.isActive && !completed.get()) {
                Log.e("UpdateManager", "Exception starting RuStore update", t)
                completeWithBoolean(completed, timeoutJob, cont, false)
            }
        }
    }

    companion object {
        // Resumes once: the first call stops the timeout and hands the result on.
        @JvmStatic
        fun completeWithInfo(
            completed: AtomicBoolean,
            timeoutJob: Ref.ObjectRef<Job?>,
            cont: CancellableContinuation<AppUpdateInfo?>,
            info: AppUpdateInfo?
        ) {
            // compareAndSet lets exactly one caller through even if callbacks arrive on different
            // threads, so a result arriving after the timeout is dropped; the isActive check skips
            // a continuation already cancelled by its caller.
            if (completed.compareAndSet(false, true)) {
                timeoutJob.element?.cancel()
                if (cont.isActive) cont.resume(info)
            }
        }

        /**
         * Same once-only rule as completeWithInfo, for the Boolean start result.
         */
        @JvmStatic
        fun completeWithBoolean(
            completed: AtomicBoolean,
            timeoutJob: Ref.ObjectRef<Job?>,
            cont: CancellableContinuation<Boolean>,
            value: Boolean
        ) {
            if (completed.compareAndSet(false, true)) {
                timeoutJob.element?.cancel()
                if (cont.isActive) cont.resume(value)
            }
        }
    }
}
