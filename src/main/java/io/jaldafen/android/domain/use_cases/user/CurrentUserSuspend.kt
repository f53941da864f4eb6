/*
 * Returns the current user on the IO dispatcher, using the repository's copy when it has an id.
 * Otherwise it fetches the user by the settings' user id, then saves and returns it.
 */
package io.jaldafen.android.domain.use_cases.user

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.core.util.Log
import io.jaldafen.android.data.repositories.SettingsRepository
import io.jaldafen.android.data.repositories.UserRepository
import unnamed.UserSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "GetCurrentUserSuspend"

suspend fun getCurrentUser(): UserSync? = withContext(Dispatchers.IO) {
    // check if the repository already has a user with an id
    val currentUserSync = UserRepository.getInstance().getUserSync()
    // A cached user with an empty id is treated as absent and leads to a fetch.
    if (currentUserSync != null && currentUserSync.id.isNotEmpty()) {
        return@withContext currentUserSync
    }
    // return null if settings are not created
    SettingsRepository.getInstance().settingsObject?.let { s ->
        try {
            // This runs only when settingsObject is non-null. A null unread list becomes an empty
            // list.
            SdkMain.getService().carrotLib.getUserSuspend(s.userId).let { r ->
                UserSync(
                    r.id,
                    r.token,
                    r.hasConversations,
                    r.isBanned(),
                    r.conversationsUnread ?: listOf()
                ).also {
                    // Saving here lets later calls return early from the cache.
                    UserRepository.getInstance().saveUser(it)
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and the function yields null instead of throwing.
            Log.e(TAG, e)
            null
        }
    }
}
