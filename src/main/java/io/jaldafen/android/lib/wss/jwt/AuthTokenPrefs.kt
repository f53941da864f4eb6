package io.jaldafen.android.lib.wss.jwt

import android.content.Context
import unnamed.PreferencesStorage

/** The socket's refresh token as the SDK keeps it in its preferences ("" when none). */
internal object AuthTokenPrefs {
    fun getRefreshToken(ctx: Context): String = PreferencesStorage.getString(ctx, "REFRESH_TOKEN_KEY")
}
