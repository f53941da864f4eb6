/*
 * Passes an authentication error to the callback's onFailure; with a null callback the error is
 * dropped.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.lib.models.User

internal class NotifyAuthFailure(
    private val callback: Callback<User>?,
    private val e: Throwable
) {
    suspend operator fun invoke() {
        callback?.onFailure(e)
    }
}
