/*
 * Reports the authenticated user to the optional callback, then starts the connection manager with
 * the app id and user id, using empty strings when either is null.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.core.connection.ConnectionManager
import io.jaldafen.android.lib.models.User

internal class StartConnectionOnAuth(
    private val callback: Callback<User>?,
    private val user: User,
    private val carrotService: CarrotService
) {
    suspend operator fun invoke() {
        callback?.onResponse(user)
        ConnectionManager.start(carrotService.appId ?: "", user.id ?: "")
    }
}
