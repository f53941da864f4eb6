/*
 * Wraps one private SharedPreferences file, chat_sdk_prefs, opened again on each call. Writes use
 * apply, so the value is visible to later reads at once and reaches disk in the background.
 */
package unnamed

import android.content.Context

/** The chat SDK's preferences (strings and times); a missing string reads as "". */
object PreferencesStorage {
    private const val FILE = "chat_sdk_prefs"

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getString(context: Context, key: String): String =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "") ?: ""

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }
}
