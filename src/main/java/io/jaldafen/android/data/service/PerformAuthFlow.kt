/*
 * Finishes a login: fetches conversations through the operation queue, then on the main thread
 * reports the user and starts the connection.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.core.init.OperationQueue
import io.jaldafen.android.lib.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PerformAuthFlow(
    private val carrotService: CarrotService,
    private val user: User,
    private val getAuthUserObserver: Callback<User>?
) {
    // Loads the user's conversations, then reports the result on the main thread
    suspend operator fun invoke() {
        try {
            // The fetched conversations are not kept here; if the fetch throws, the success step
            // below is skipped.
            OperationQueue.execute(FetchConversationsSuspendCall(carrotService, user))

            withContext(Dispatchers.Main) {
                StartConnectionOnAuth(getAuthUserObserver, user, carrotService).invoke()
            }
        } catch (e: Throwable) {
            // Any Throwable lands here, including one thrown by the success step itself.
            withContext(Dispatchers.Main) {
                NotifyAuthFailure(getAuthUserObserver, e).invoke()
            }
        }
    }
}
