/*
 * Finishes an auth request whose response has arrived. If the response has both data and a user,
 * CarrotService persists that user, and the user takes the response's auth token when it has none
 * of its own. If instead data's result is "not_need", saveAuthedUserIdUseCase is called with
 * UserIdStore's user id, and any exception is only logged. Whichever branch ran, run then passes
 * the repository's auth user to PerformAuthFlow.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.core.util.Log
import io.jaldafen.android.domain.use_cases.user.saveAuthedUserIdUseCase
import io.jaldafen.android.lib.models.User
import io.jaldafen.android.lib.network.responses.auth.AuthResponse
import kotlinx.coroutines.launch
import unnamed.UserIdStore

class PerformAuthSuccessHandler(
    private val response: AuthResponse,
    private val carrotService: CarrotService,
    private val id: String,
    private val getAuthUserObserver: Callback<User>?
) {
    fun run() {
        val data = response.data
        val user = data?.user

        if (data != null && user != null) {
            // Fall back to the auth token when the user carries no token of its own
            if (user.token.isNullOrEmpty() && !data.authToken.isNullOrEmpty()) {
                user.token = data.authToken
            }
            carrotService.persistAuthedUser(user, id)
        } else if (data?.result == "not_need") {
            try {
                saveAuthedUserIdUseCase(id, UserIdStore.getUserId(), carrotService.contextSdk)
            } catch (e: Exception) {
                Log.e("CarrotService", e)
            }
        }

        val repoUser = carrotService.repo().authUser
        // launch returns at once, so initPushesService can start before the flow finishes.
        carrotService.serviceScope.launch { PerformAuthFlow(carrotService, repoUser, getAuthUserObserver)() }
        carrotService.initPushesService()
    }
}
