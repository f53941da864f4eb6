/*
 * Sets up the app process. On creation it starts VK ID with a Russian locale and the chat SDK,
 * then reads the emulator and low-end checks once. Those two flags decide which analytics and
 * crash-report calls run, whether errors are only logged, and whether the media player cache is
 * built. It also schedules the geo address migration worker. It supplies WorkManager with a worker
 * factory built from the injected helper and storage. Both injected fields are lateinit, so
 * reading one before it is set throws.
 */
package ru.albevio.rolly

import android.os.Build
import android.util.Log
import androidx.media3.datasource.cache.NoOpCacheEvictor as PlayerCacheEvictor
import androidx.media3.datasource.cache.SimpleCache as PlayerCache
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp as FirebaseInit
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.my.tracker.MyTracker
import com.vk.id.VKID
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.jaldafen.android.core.main.ChatSdk
import java.io.File
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.albevio.rolly.ui.activities.main.MainActivity
import unnamed.AndroidContext
import unnamed.ApiHelper
import unnamed.ChatSupport
import unnamed.DeviceChecker
import unnamed.ExoCacheConfig
import unnamed.PlayerCacheHolder
import unnamed.AppStateContract
import unnamed.RollyWorkerFactory
import unnamed.createNotificationChannels

class App : AndroidContext(), Configuration.Provider {

    @Inject
    lateinit var caller: ApiHelper
    /**
     * Read throughout onCreate for preferences, user id and migration flags, and by the
     * WorkManager configuration for its object store.
     */
    @Inject
    lateinit var storage: AppStateContract

    override fun onCreate() {
        super.onCreate()
        VKID.init(this)
        VKID.instance.setLocale(Locale("ru"))
        // starts the chat SDK and signs the app's user in to the chat before the SDK is configured
        ChatSupport.start(this, storage)
        ChatSdk.setParentActivityClassName(MainActivity::class.java.name)
        // notification icon drawable resource
        ChatSdk.setNotificationIcon(2131231146)
        // the emulator check is computed once and cached
        if (DeviceChecker.emulatorCache == null) {
            // The second null check inside the lock stops two racing threads from both running
            // isEmulator.
            synchronized(DeviceChecker.cacheLock) {
                if (DeviceChecker.emulatorCache == null) {
                    DeviceChecker.emulatorCache = DeviceChecker.isEmulator()
                }
            }
        }
        // Not null here, because the block above assigns it whenever it was null.
        val isEmulator = DeviceChecker.emulatorCache!!
        val isLowEnd = DeviceChecker.isLowEnd(this)
        // Only real low-end devices turn the player cache off. Emulators keep the flag, but the
        // cache check further down still excludes emulators and low-end devices.
        if (isLowEnd && !isEmulator) {
            ExoCacheConfig.enabled = false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Emulators and low-end devices only log the error. Other devices report it to
            // Crashlytics.
            fun reportChannelError(t: Throwable) {
                if (isEmulator || isLowEnd) {
                    Log.e("App", "createNotificationChannels error", t)
                } else {
                    CrashReporter.getInstance().recordException(t)
                }
            }
            try {
                val prefs = storage.preferences
                // A missing key reads as 0, so channels are created unless the stored int is
                // exactly 4.
                if (prefs.getInt("b1vWc3jc", 0) != 4) {
                    // Dispatchers.Main posts the block to run after this pass of the main loop.
                    // The outer try has left by then, so the coroutine catches its own errors.
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            createNotificationChannels(this@App, prefs)
                        } catch (t: Throwable) {
                            reportChannelError(t)
                        }
                    }
                }
            } catch (t: Throwable) {
                reportChannelError(t)
            }
        }
        try {
            // Initializes the default FirebaseApp before the analytics and Crashlytics calls that
            // follow in onCreate.
            FirebaseInit.initializeApp(this)
        } catch (t: Throwable) {
            Log.e("App", "FirebaseAnalytics.initializeApp error", t)
        }
        if (!isEmulator) {
            try {
                FirebaseAnalytics.getInstance(this)
            } catch (t: Throwable) {
                Log.e("App", "FirebaseAnalytics.getInstance error", t)
            }
        }
        if (!isEmulator) {
            try {
                val trackerId = "YOUR_MYTRACKER_SDK_KEY"
                MyTracker.initTracker(trackerId, this)
                val snowflake = storage.userId
                // A null or non-positive id is skipped. An id of 42 is set as the custom user id
                // "42".
                if (snowflake != null && snowflake > 0) {
                    MyTracker.getTrackerParams().setCustomUserId(snowflake.toString())
                }
            } catch (t: Throwable) {
                Log.e("App", "App MyTracker.initTracker error", t)
                if (!isEmulator && !isLowEnd) {
                    CrashReporter.getInstance().recordException(t)
                }
            }
        }
        try {
            val apiKey = "YOUR_APPMETRICA_API_KEY"
            val config = AppMetricaConfig.newConfigBuilder(apiKey).build()
            AppMetrica.activate(this, config)
            AppMetrica.enableActivityAutoTracking(this)
        } catch (t: Throwable) {
            Log.e("App", "initAppMetrica error", t)
            if (!isEmulator && !isLowEnd) {
                CrashReporter.getInstance().recordException(t)
            }
        }
        // The null check keeps a second SimpleCache from opening the same folder in this process,
        // which SimpleCache rejects. NoOpCacheEvictor never removes entries, so the cache can grow
        // without limit.
        if (ExoCacheConfig.enabled && !isEmulator && !isLowEnd && PlayerCacheHolder.cache == null) {
            PlayerCacheHolder.cache = PlayerCache(File(cacheDir, "exo_player_cache"), PlayerCacheEvictor())
        }

        if (!storage.isGeoAddressMigrated()) {
            val userId = storage.userId
            if (userId != null && userId > 0) {
                // When address details are already prepared and finished, this only marks them
                // finished and schedules no work. The migrated flag stays unset, so the same check
                // runs again on the next launch.
                if (storage.isGeoAddressDetailsPrepared() && storage.isGeoAddressDetailsFinished()) {
                    storage.markAddressDetailsFinished()
                } else {

                    // The unique name with KEEP means later launches do not add or replace a job
                    // that is still pending or running. The job waits for a network connection.
                    WorkManager.getInstance(applicationContext).beginUniqueWork(
                        "AlbeVio_geo_address_migration",
                        ExistingWorkPolicy.KEEP,
                        OneTimeWorkRequest.Builder(GeoAddressMigrationWorker::class.java)
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            ).addTag("AlbeVio_geo_address_migration").build()
                    ).enqueue()
                }
            }
        }

    }

    /**
     * Android calls onTerminate only in emulated process environments, so on real devices this
     * cleanup does not run.
     */
    override fun onTerminate() {
        if (ExoCacheConfig.enabled) {
            val cache = PlayerCacheHolder.cache
            if (cache != null) {
                // release() stores the content index and unlocks the cache folder, also when
                // storing fails; its released flag keeps a second call harmless.
                cache.release()
            }
            // Clearing the holder lets a later onCreate in the same process build a fresh cache.
            PlayerCacheHolder.cache = null
        }
        super.onTerminate()
    }

    /**
     * A new Configuration is built on each read. It reads caller and storage, so both must be
     * injected before WorkManager initializes.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(
            RollyWorkerFactory(
                caller,
                storage,
                storage.boxStore
            )
        ).build()

}
