/*
 * Starts authentication with a user auth key by passing the id, the callback and an unstarted auth
 * request to the service's performAuth.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.lib.models.User

internal class AuthUserContinuation(
    private val carrotService: CarrotService,
    private val id: String,
    private val callback: Callback<User>,
    private val userAuthKey: String
) {
    suspend operator fun invoke() {
        carrotService.performAuth(id, callback, AuthUserSuspendCall(carrotService, id, userAuthKey))
    }
}
