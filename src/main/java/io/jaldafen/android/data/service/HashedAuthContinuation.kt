/*
 * Starts hash-based authentication by passing the id, callback and an unstarted hashed-auth
 * request to the service's performAuth routine.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.lib.models.User

internal class HashedAuthContinuation(
    private val carrotService: CarrotService,
    private val id: String,
    private val callback: Callback<User>,
    private val hash: String
) {
    suspend operator fun invoke() {
        carrotService.performAuth(id, callback, HashedAuthSuspendCall(carrotService, id, hash))
    }
}
