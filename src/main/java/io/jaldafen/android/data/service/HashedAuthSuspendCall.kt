/*
 * Wraps the hashed auth request as a suspend function value that calls the library's
 * hashedAuthSuspend with the id and hash.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.lib.network.responses.auth.AuthResponse

internal class HashedAuthSuspendCall(
    private val carrotService: CarrotService,
    private val id: String,
    private val hash: String
) : suspend () -> AuthResponse {
    override suspend operator fun invoke(): AuthResponse =
        carrotService.carrotLib.hashedAuthSuspend(id, hash)
}
