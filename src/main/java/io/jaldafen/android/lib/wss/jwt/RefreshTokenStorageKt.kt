/*
 * Stores a refresh token, stamping the change time only when it differs from the stored one, and
 * logs a masked copy.
 */
package io.jaldafen.android.lib.wss.jwt

import android.content.Context
import io.jaldafen.android.core.logging.SdkLogCategory
import io.jaldafen.android.core.logging.SdkLogLevel
import io.jaldafen.android.lib.CarrotLib
import java.util.Date
import unnamed.PreferencesStorage as Prefs
import unnamed.SdkLogger

/**
 * A null earlier token compares unequal to the new one, so a first save counts as changed.
 */
internal fun saveRefreshToken(refreshToken: String, ctx: Context = CarrotLib.libComponents.context) {
    val oldToken = AuthTokenPrefs.getRefreshToken(ctx)
    val changed = oldToken != refreshToken
    // The update timestamp is only touched when the stored token actually changes
    if (oldToken != refreshToken) {
        // Date().time gives epoch milliseconds.
        Prefs.putLong(ctx, "REFRESH_TOKEN_UPDATE_TIMESTAMP_KEY", Date().time)
    }
    // The token is written on every call, even when it is unchanged.
    Prefs.putString(ctx, "REFRESH_TOKEN_KEY", refreshToken)
    SdkLogger.log(
        level = SdkLogLevel.INFO,
        category = SdkLogCategory.AUTH,
        tag = "TokenFlow",
        message = "saveRefreshToken: refresh=${TokenMasker.maskToken(refreshToken)} (changed=$changed)"
    )
}
