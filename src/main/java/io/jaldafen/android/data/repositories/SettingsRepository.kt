package io.jaldafen.android.data.repositories

import unnamed.UserIdStore

/** The SDK's settings as the server sent them; userId is the chat id of the signed-in user. */
class SettingsRepository {
    class Settings(val userId: String)

    val settingsObject: Settings?
        get() = UserIdStore.getUserId().takeIf { it.isNotEmpty() }?.let { Settings(it) }

    companion object {
        private val holder by lazy { SettingsRepository() }

        @JvmStatic
        fun getInstance(): SettingsRepository = holder
    }
}
