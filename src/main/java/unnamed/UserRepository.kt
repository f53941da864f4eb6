package unnamed

import android.content.Context
import io.jaldafen.android.lib.models.User

/**
 * The chat SDK's store of its signed-in user (id and token), kept in the SDK's preferences so the
 * user stays signed in across starts.
 */
class UserRepository(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("chat_sdk_user", Context.MODE_PRIVATE)

    /** The signed-in user, or an empty one (no id) before the first sign-in. */
    val authUser: User
        get() = getUser() ?: User()

    fun getUser(): User? {
        val id = prefs.getString("id", null) ?: return null
        return User().also {
            it.id = id
            it.token = prefs.getString("token", null)
        }
    }

    fun saveUser(user: User) {
        prefs.edit().putString("id", user.id).putString("token", user.token).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
