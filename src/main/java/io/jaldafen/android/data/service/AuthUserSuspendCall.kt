/*
 * Wraps the key-based auth request as a suspend function value that calls the library's
 * authSuspend only when invoked.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.lib.network.responses.auth.AuthResponse

internal class AuthUserSuspendCall(
    private val carrotService: CarrotService,
    private val id: String,
    private val userAuthKey: String
) : suspend () -> AuthResponse {
    override suspend operator fun invoke(): AuthResponse =
        carrotService.carrotLib.authSuspend(id, userAuthKey)
}
