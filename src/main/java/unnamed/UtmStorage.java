package unnamed;

import android.content.Context;

/** Keeps the install's UTM parameters in the chat SDK's preferences, under their own names. */
public final class UtmStorage {
    private UtmStorage() {
    }

    public static void save(Context context, String key, String value) {
        PreferencesStorage.putString(context, key, value == null ? "" : value);
    }
}
