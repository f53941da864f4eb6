/*
 * Keeps one cached wrapper per preferences name and serves values from a lazily loaded snapshot of
 * all entries. getInstance opens the SharedPreferences, registers a change listener and stores the
 * wrapper in the static cache; clearInstances unregisters those listeners and empties the cache.
 * Both lock the class object, so creation and clearing never interleave.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SharedPrefsCache implements PrefsReader {
    public static final ConcurrentCache instances;
    public PrefsChangeListener listener;
    public final SharedPreferences prefs;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    public volatile Map allPrefs = null;

    static {
        instances = new ConcurrentCache<String, SharedPrefsCache>();
    }

    public SharedPrefsCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    // Names prefixed with "direct_boot:" live in device-protected storage.
    public static SharedPrefsCache getInstance(Context context, String name) {
        SharedPrefsCache instance;
        // Only names without the "direct_boot:" prefix depend on the user being unlocked; while
        // locked such a name gets null and nothing is cached, so a later call can succeed.
        if (DeviceProtection.isSupported()) {
            if (!name.startsWith("direct_boot:")) {
                if (DeviceProtection.isSupported()) {
                    if (!DeviceProtection.isUserUnlocked(context)) {
                        return null;
                    }
                }
            }
        }
        synchronized (SharedPrefsCache.class) {
            instance = (SharedPrefsCache) instances.get(name);
            if (instance == null) {
                // Opening preferences may read disk, so StrictMode disk reads are allowed for this
                // thread only, and the old policy is restored in finally even if opening throws.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                SharedPreferences instance_ = null;
                try {
                    boolean startsWith = name.startsWith("direct_boot:");
                    // Reading this field makes sure PrefsKeys is initialized first.
                    int i = PrefsKeys.flags;
                    if (startsWith) {
                        // The prefix is stripped before opening: "direct_boot:flags" opens "flags"
                        // in device-protected storage, or in the normal context where that storage
                        // is unsupported.
                        Context deviceProtectedCtx =
                                DeviceProtection.isSupported() ? context.createDeviceProtectedStorageContext() : context;
                        instance_ = PreferencesFactory.open(
                                deviceProtectedCtx, name.substring("direct_boot:".length()));
                    } else {
                        instance_ = PreferencesFactory.open(context, name);
                    }
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                instance = new SharedPrefsCache(instance_);
                // The listener is kept on the instance so clearInstances can later unregister
                // exactly this object.
                instance.listener = new PrefsChangeListener(instance);
                instance_.registerOnSharedPreferenceChangeListener(instance.listener);
                instances.put(name, instance);
            }
        }
        return instance;
    }

    public static synchronized void clearInstances() {
        ConcurrentCache cache = instances;
        Iterator it = cache.values().iterator();
        while (it.hasNext()) {
            SharedPrefsCache instance = (SharedPrefsCache) it.next();
            instance.prefs.unregisterOnSharedPreferenceChangeListener(
                    Preconditions.checkNotNull(instance.listener));
        }
        cache.clear();
    }

    @Override // unnamed.PrefsReader
    public final Object getValue(String str) {
        Map allPrefs = this.allPrefs;
        // Double-checked load: the volatile field is read without the lock, and only a thread that
        // finds it null takes the lock, rechecks, and calls getAll once under relaxed StrictMode.
        if (allPrefs == null) {
            Object obj = this.lock;
            synchronized (obj) {
                allPrefs = this.allPrefs;
                if (allPrefs == null) {
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        allPrefs = this.prefs.getAll();
                        this.allPrefs = allPrefs;
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                }
            }
        }
        if (allPrefs != null) {
            // Lookup in the snapshot; a missing key returns null.
            return allPrefs.get(str);
        }
        return null;
    }
}
