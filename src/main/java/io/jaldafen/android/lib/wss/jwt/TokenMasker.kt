package io.jaldafen.android.lib.wss.jwt

import io.jaldafen.android.lib.CarrotLib

/** Tokens as the SDK's log shows them: only their first and last four characters. */
object TokenMasker {
    fun maskToken(token: String?): String = when {
        token.isNullOrEmpty() -> "<none>"
        token.length <= 8 -> "***"
        else -> token.take(4) + "…" + token.takeLast(4)
    }

    /** Which tokens the SDK holds: the user's token and the socket's refresh token, masked. */
    fun tokenStateSummary(): String {
        val context = CarrotLib.libComponents.context
        val token = CarrotLib.libComponents.userRep.getUser()?.token
        return "user=${maskToken(token)} refresh=${maskToken(AuthTokenPrefs.getRefreshToken(context))}"
    }
}
