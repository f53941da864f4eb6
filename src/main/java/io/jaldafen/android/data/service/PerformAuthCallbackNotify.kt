/*
 * Delivers the authenticated user to the callback's onResponse; here the callback cannot be null.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.lib.models.User

internal class PerformAuthCallbackNotify(
    private val obs: Callback<User>,
    private val user: User
) {
    suspend operator fun invoke() = obs.onResponse(user)
}
