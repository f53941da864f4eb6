package io.jaldafen.android.lib.wss.jwt

/** Tokens as the SDK's log shows them: only their first and last four characters. */
internal object TokenMasker {
    fun maskToken(token: String?): String = when {
        token.isNullOrEmpty() -> "<none>"
        token.length <= 8 -> "***"
        else -> token.take(4) + "…" + token.takeLast(4)
    }
}
