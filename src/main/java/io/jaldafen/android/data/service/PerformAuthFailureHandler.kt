/*
 * Passes a stored Throwable to the optional User callback's onFailure; a null callback does
 * nothing.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.lib.models.User

class PerformAuthFailureHandler(
    private val getAuthUserObserver: Callback<User>?,
    private val e: Throwable
) {
    fun run() {
        getAuthUserObserver?.onFailure(e)
    }
}
