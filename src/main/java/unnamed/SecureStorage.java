/*
 * Stores string values in a private preferences file, encrypting each value on put and decrypting
 * it on get, while keys stay as given.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps string values encrypted with the app's cipher in their own preferences file.
 */
public final class SecureStorage {
    public final SharedPreferences preferences;
    public final StringCipher cipher;

    public SecureStorage(Context context, StringCipher cipher) {
        this.preferences = context.getSharedPreferences("secure.sp", Context.MODE_PRIVATE);
        this.cipher = cipher;
    }

    public String get(String key) {
        String stored = preferences.getString(key, null);
        // A missing key returns null without calling the cipher.
        return stored == null ? null : cipher.decrypt(stored);
    }

    public void put(String key, String value) {
        // apply() writes in the background, so a get right after this call already sees the new
        // value in memory.
        preferences.edit().putString(key, cipher.encrypt(value)).apply();
    }

    public void remove(String key) {
        // Removing needs no cipher because only the key is used.
        preferences.edit().remove(key).apply();
    }
}
