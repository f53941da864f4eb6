package io.jaldafen.android.core.connection

/**
 * The SDK's real-time connection to the chat server for the signed-in user. The stand-in server
 * has no socket, so starting it only records for which app and user it runs.
 */
object ConnectionManager {
    @Volatile
    var connectedAppId: String? = null
        private set

    @Volatile
    var connectedUserId: String? = null
        private set

    @JvmStatic
    fun start(appId: String, userId: String) {
        connectedAppId = appId
        connectedUserId = userId
    }

    @JvmStatic
    fun stop() {
        connectedAppId = null
        connectedUserId = null
    }
}
