package io.jaldafen.android.core.main

import android.content.Context
import android.provider.Settings

/**
 * What the host app told the SDK: its app id, the activity the SDK's screens return to, the
 * notification icon and the push token.
 */
object SdkConfig {
    @JvmStatic
    var appId: String? = null

    @JvmStatic
    var parentActivityClassName: String? = null

    @JvmStatic
    var notificationIcon: Int = 0

    @JvmStatic
    var pushToken: String? = null

    @JvmStatic
    fun getVersion(): String? = "3.0.0"

    /** The device's id for push tokens. */
    @JvmStatic
    fun deviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
}
