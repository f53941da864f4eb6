/*
 * Builds a point-in-time snapshot of SDK state and renders it as text, without sending it
 * anywhere. capture() reads each source inside runCatching, so a component that throws or isn't
 * ready yields a null, false or "?" fallback instead of failing the whole snapshot. The user id
 * and token pass through maskValue before being stored. toFormattedString prints nulls as "-" or
 * "unknown".
 */
package io.jaldafen.android.core.logging

import io.jaldafen.android.application.CarrotApplication
import io.jaldafen.android.core.auth.AuthManager
import io.jaldafen.android.core.auth.AuthState
import io.jaldafen.android.core.main.SdkConfig
import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.lib.CarrotLib
import io.jaldafen.android.lib.managers.network.NetworkManager
import io.jaldafen.android.lib.wss.jwt.TokenMasker
import unnamed.DiagnosticsOptions
import unnamed.Initializer
import unnamed.RecentLogBuffer
import unnamed.ThemeResolver
import androidx.core.app.NotificationManagerCompat

/**
 * Runtime snapshot of SDK state for diagnostics.
 *
 * This does NOT upload anything to the server.
 *
 * The user id and the auth token are masked (last 4 chars only) unless
 * [DiagnosticsOptions.revealSensitive] is set.
 */
public data class SdkDiagnostics(
    val sdkVersion: String,
    val isInitialized: Boolean,
    val state: String,
    val isAuthed: Boolean,
    val userId: String?,
    val authToken: String?,
    val appId: String?,
    val isOnline: Boolean?,
    val pushNotificationsEnabled: Boolean?,
    val theme: String,
    val locale: String,
    val tokenState: String,
    val recentLogs: List<String>,
) {
    /**
     * Human-readable multi-line string.
     */
    public fun toFormattedString(): String = buildString {
        // The trailing trim removes the newline left by the last appendLine, so the text doesn't
        // end with a blank line.
        appendLine("SDK diagnostics")
        appendLine("  version:      $sdkVersion")
        appendLine("  initialized:  $isInitialized ($state)")
        appendLine("  authed:       $isAuthed (userId=${userId ?: "-"}, token=${authToken ?: "-"})")
        appendLine("  appId:        ${appId ?: "-"}")
        appendLine("  online:       ${isOnline ?: "unknown"}")
        appendLine("  push perm:    ${pushNotificationsEnabled ?: "unknown"}")
        appendLine("  theme/locale: $theme / $locale")
        appendLine("  tokens:       $tokenState")
        // The logs section, including its blank separator line, is written only when there is at
        // least one entry.
        if (recentLogs.isNotEmpty()) {
            appendLine()
            appendLine("Recent logs (${recentLogs.size}):")
            recentLogs.forEach { appendLine("  $it") }
        }
    }.trim()

    public companion object {

        /** Keeps only the last 4 chars of [value] unless [reveal] is set. */
        private fun maskValue(value: String, reveal: Boolean): String = when {
            // Empty input stays empty, and this check comes before the reveal check. When masking,
            // a value of 4 chars or fewer is hidden entirely, e.g. "abcd" becomes "***" while
            // "token12345" becomes "***2345".
            value.isEmpty() -> ""
            reveal -> value
            value.length <= 4 -> "***"
            else -> "***" + value.takeLast(4)
        }

        @JvmStatic
        public fun capture(): SdkDiagnostics {
            val reveal = DiagnosticsOptions.revealSensitive
            val initialized = runCatching { Initializer.isInitialized() }.getOrDefault(false)
            // Reports the simple class name of the current initializer state, or "?" if the class
            // is anonymous or the read throws.
            val state = runCatching { Initializer.state.value::class.simpleName ?: "?" }.getOrDefault("?")
            val authState = runCatching { AuthManager.state.value }.getOrNull()
            // If reading the auth state fails, authState is null, so authed is false and userId is
            // null.
            val authed = authState is AuthState.AuthedState
            val userId = (authState as? AuthState.AuthedState)?.userId

            val tokenValue = runCatching { CarrotLib.libComponents.userRep.getUser()?.token }.getOrNull()

            // The application, network and theme are only queried once initialized. Before that,
            // online stays null (printed "unknown") and theme is "?".
            val app = if (initialized) runCatching { CarrotApplication.getInstance() }.getOrNull() else null
            val online = app?.let { runCatching { NetworkManager.getInstance(it).isNetworkAvailable() }.getOrNull() }
            // Null when the lib component or its context is missing, which prints as "unknown".
            val pushEnabled = runCatching {
                SdkMain.getLibComponent()?.contextSdk
                    ?.let { NotificationManagerCompat.from(it) }
                    ?.areNotificationsEnabled()
            }.getOrNull()
            val theme = app?.let { runCatching { ThemeResolver.resolveMode(it).name }.getOrNull() } ?: "?"
            val locale = runCatching { java.util.Locale.getDefault().toLanguageTag() }.getOrDefault("?")
            val tokenState = runCatching { TokenMasker.tokenStateSummary() }.getOrDefault("?")

            // An empty token is treated as absent and shows as "-". An empty user id goes through
            // maskValue and stays an empty string.
            return SdkDiagnostics(
                sdkVersion = "3.0.0",
                isInitialized = initialized,
                state = state,
                isAuthed = authed,
                userId = userId?.let { maskValue(it, reveal) },
                authToken = tokenValue?.takeIf { it.isNotEmpty() }?.let { maskValue(it, reveal) },
                appId = runCatching { SdkConfig.appId }.getOrNull(),
                isOnline = online,
                pushNotificationsEnabled = pushEnabled,
                theme = theme,
                locale = locale,
                tokenState = tokenState,
                recentLogs = runCatching {
                    // Copy under the buffer's lock so concurrent writes can't break the iteration.
                    synchronized(RecentLogBuffer.lock) {
                        // If taking the lock or copying throws, recentLogs falls back to an empty
                        // list and the logs section is left out of the formatted text.
                        RecentLogBuffer.entries.toList()
                    }
                }.getOrDefault(emptyList()),
            )
        }
    }
}
