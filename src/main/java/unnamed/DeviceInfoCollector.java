/*
 * Builds a JSON description of the running app and device for reporting, and also implements two
 * interface methods: one resolves a window's bounds and one returns a value from a shared holder.
 * collectDeviceInfo gathers package data, a mapping build UUID, a lazily cached device id, process
 * importance, connection type, emulator and root checks, Build properties and an optional date,
 * issue key and tags. It then appends a library-info block whose package name is fixed and whose
 * other fields come from the tracer info argument. computeHalfSize is a separate static helper
 * that halves a size-derived value and can add padding.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector implements qe0, bx9 {
    /**
     * Throws NameNotFoundException if the package lookup fails and JSONException if a put fails;
     * date, insertedIssueKey and tags may each be null.
     */
    public static JSONObject collectDeviceInfo (
            Context context,
            n08 tracerInfo,
            String uuid,
            Date date,
            String insertedIssueKey,
            List<String> tags
                                               )
            throws PackageManager.NameNotFoundException, JSONException
    {
        Context context2 = context;
        n08 tracerInfo2 = tracerInfo;
        String uuid2 = uuid;
        PackageInfo packageInfo = no5.a(
                context2.getPackageManager(),
                context2.getPackageName()
                                       );
        // A mapping entry for the package supplies the build UUID; only when there is none is the
        // stored tracer_mapping_uuid value tried.
        c80 mappingInfo = x08.a(context2.getPackageName());
        String buildUuid = null;
        if (mappingInfo != null) {
            String temp0 = mappingInfo.buildUuid();
            buildUuid = temp0;
        } else {
            // An all-zero UUID means that no mapping UUID was set.
            String buildUuid2 = st.c(context2, "tracer_mapping_uuid");
            if (!(buildUuid2 == null || buildUuid2.equals("00000000-0000-0000-0000-000000000000")))
                buildUuid = buildUuid2;
        }
        JSONObject deviceInfo = new JSONObject();
        deviceInfo.put("packageName", packageInfo.packageName);
        deviceInfo.put("versionName", packageInfo.versionName);
        deviceInfo.put("versionCode", mo5.a(packageInfo));
        // When no build UUID was found the value is null, and org.json's put with a null value
        // removes the key, so buildUuid is then absent from the output.
        deviceInfo.put("buildUuid", buildUuid);
        deviceInfo.put("sessionUuid", uuid2);
        deviceInfo.put("device", Build.MODEL);
        // The device id is computed once and cached.
        String deviceId = n02.b;
        if (deviceId == null) {
            // The field is read again under the lock, so two threads that both pass the first null
            // check still compute the id only once.
            synchronized (n02.a) {
                deviceId = n02.b;
                if (deviceId == null) {
                    deviceId = n02.b(context.getApplicationContext());
                    n02.b = deviceId;
                }
            }
        }
        deviceInfo.put("deviceId", deviceId);
        deviceInfo.put("vendor", Build.MANUFACTURER);
        deviceInfo.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        // In ActivityManager.RunningAppProcessInfo, importance 100 is foreground and 200 is
        // visible; any other importance is reported as background.
        deviceInfo.put(
                "inBackground",
                !(appProcessInfo.importance == 100 || appProcessInfo.importance == 200)
                      );
        String connection = "UNKNOWN";
        try {
            // Any exception from the connection lookup is swallowed so the report is still built,
            // with connection left as UNKNOWN.
            connection = p02.a(context);
        } catch (Exception ignored) {
        }
        deviceInfo.put("connection", connection);
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // The device counts as an emulator when the product is sdk or google_sdk, or when
        // ANDROID_ID is null.
        boolean isEmulator = "sdk".equals(Build.PRODUCT)
                || "google_sdk".equals(Build.PRODUCT)
                || androidId == null;
        String tag = Build.TAGS;
        // Because && binds tighter than ||, this is true when bj7.r matches test-keys in the build
        // tags of a non-emulator, when Superuser.apk exists on any device, or when su exists on a
        // non-emulator.
        boolean isRooted = !isEmulator
                && tag != null
                && bj7.r(tag, "test-keys", false)
                || new File("/system/app/Superuser.apk").exists()
                || (new File("/system/xbin/su")).exists() && !isEmulator;
        deviceInfo.put("isRooted", isRooted);
        JSONObject properties = new JSONObject();
        if (date != null) {
            String date_iso;
            // From API 24 the XXX pattern gives an offset such as +03:00 directly; older versions
            // format Z as +0300, and a colon is inserted two characters from the end to give the
            // same +03:00 form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                date_iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date);
            } else {
                String temp4 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(date);
                StringBuilder b = new StringBuilder(temp4);
                b.insert(b.length() - 2, ':');
                date_iso = b.toString();
            }
            properties.put("date", date_iso);
        }
        properties.put("board", Build.BOARD);
        properties.put("brand", Build.BRAND);
        // Supported ABIs are joined with a comma and a space, e.g. arm64-v8a, armeabi-v7a.
        properties.put("cpuABI", TextUtils.join(", ", Build.SUPPORTED_ABIS));
        properties.put("device", Build.DEVICE);
        properties.put("manufacturer", Build.MANUFACTURER);
        properties.put("model", Build.MODEL);
        properties.put("cpuCount", String.valueOf(Runtime.getRuntime().availableProcessors()));
        properties.put("osVersionSdkInt", String.valueOf(Build.VERSION.SDK_INT));
        properties.put("osVersionRelease", Build.VERSION.RELEASE);
        if (insertedIssueKey != null)
            properties.put("issueKey", insertedIssueKey);
        deviceInfo.put("properties", properties);
        JSONArray tagsJson;
        if (tags != null) {
            tagsJson = new JSONArray();
            for (String str : tags) {
                tagsJson.put(str);
            }
        } else {
            tagsJson = null;
        }
        // A null tags list is passed as null, which removes the key, so tags is then absent rather
        // than an empty array.
        deviceInfo.put("tags", tagsJson);
        // The package name here is always the same constant; only the version, build UUID and
        // environment come from tracerInfo.
        JSONObject tracerInfoJson = new JSONObject();
        tracerInfoJson.put("packageName", "com.vk.id.tracking.tracer");
        tracerInfoJson.put("versionName", tracerInfo2.a);
        tracerInfoJson.put("buildUuid", tracerInfo2.b);
        tracerInfoJson.put("environment", tracerInfo2.c);
        deviceInfo.put("libraryInfo", tracerInfoJson);
        return deviceInfo;
    }

    /**
     * Halves the value xb5.c returns for the two parts u87.d and u87.b take from the packed size;
     * when addPadding is set, 10 converted through density.I0 is added to the half.
     */
    public static final float computeHalfSize(fz1 density, boolean addPadding, long size) {
        float half = xb5.c(nb1.a(u87.d(size), u87.b(size))) / 2.0F;
        if (addPadding) {
            return density.I0(10.0F) + half;
        }
        return half;
    }

    /**
     * Returns a copy of the bounds, so callers can change the Rect without touching the
     * configuration's own object; a missing field or method, a denied access or an exception
     * inside getBounds makes it fall back to te0.a.a(activity).
     */
    @Override
    public Rect a(Activity activity) {
        Rect rect;
        Configuration config = activity.getResources().getConfiguration();
        try {
            // Reads the bounds of the current window from the hidden windowConfiguration field.
            Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
            windowConfigurationField.setAccessible(true);
            Object windowConfiguration = windowConfigurationField.get(config);
            Method getBoundsMethod = windowConfiguration.getClass()
                    .getDeclaredMethod("getBounds");
            rect = new Rect((Rect) getBoundsMethod.invoke(windowConfiguration));
        } catch (Exception e) {
            boolean isReflectionException =
                    e instanceof NoSuchFieldException
                            || e instanceof NoSuchMethodException
                            || e instanceof IllegalAccessException;
            boolean isInvocationTargetException =
                    e instanceof InvocationTargetException;
            if (isReflectionException || isInvocationTargetException) {
                return te0.a.a(activity);
            } else {
                // Every checked exception the reflective calls declare is handled above, so any
                // other exception reaching here is unchecked and the cast only rethrows it.
                throw (RuntimeException) e;
            }
        }
        return rect;
    }
    public static final DeviceInfoCollector instance = new DeviceInfoCollector();
    public static final DeviceInfoCollector alternateInstance = new DeviceInfoCollector();

    /**
     * Returns the result of f() on the object currently held by swa.b.
     */
    @Override
    public Object zza() {
        List list = p7a.a;
        return swa.b.get().f();
    }
}
