/*
 * Keeps the SDK's sign-in state in one state flow that starts at NotAuthed; onAuthenticated and
 * onFailed each overwrite it with the newest outcome.
 */
package io.jaldafen.android.core.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the SDK's user is signed in, as the sign-in callbacks report it. */
sealed class AuthState {
    object NotAuthed : AuthState()
    data class AuthedState(val userId: String) : AuthState()
    data class FailedState(val error: Throwable) : AuthState()
}

object AuthManager {
    private val mutableState = MutableStateFlow<AuthState>(AuthState.NotAuthed)

    /**
     * Read-only view of that flow: outside callers can watch the state but cannot set it.
     */
    val state: StateFlow<AuthState> = mutableState

    fun onAuthenticated(userId: String) {
        mutableState.value = AuthState.AuthedState(userId)
    }

    fun onFailed(t: Throwable) {
        mutableState.value = AuthState.FailedState(t)
    }
}
