package io.jaldafen.android.data.service

import android.content.Context
import com.google.gson.Gson
import io.jaldafen.android.Callback
import io.jaldafen.android.core.main.SdkConfig
import io.jaldafen.android.core.util.Log
import io.jaldafen.android.domain.use_cases.user.saveAuthedUserIdUseCase
import io.jaldafen.android.lib.CarrotLib
import io.jaldafen.android.lib.models.User
import io.jaldafen.android.lib.network.responses.auth.AuthResponse
import io.jaldafen.android.models.UserProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UserIdStore
import unnamed.UserRepository

/**
 * The SDK's service: signs the user in to the chat server, keeps the signed-in user and sends the
 * user's properties, consents and push token. Callbacks are answered on the main thread.
 * userRepository and gson are set by injection (CarrotServiceMembersInjector).
 */
class CarrotService(
    @JvmField val contextSdk: Context,
    val appId: String?,
    val carrotLib: CarrotLib,
) {
    @JvmField
    var userRepository: UserRepository? = null

    @JvmField
    var gson: Gson? = null

    /** Runs the service's calls; one failed call does not cancel the others. */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun repo(): UserRepository = userRepository!!

    /** Signs in the app's user [id] with the [hash] the app computed for it. */
    fun hashedAuth(id: String, hash: String, callback: Callback<User>) {
        serviceScope.launch { HashedAuthContinuation(this@CarrotService, id, callback, hash)() }
    }

    /** Signs in the app's user [id] with the app's user auth key; the server checks it. */
    fun auth(id: String, userAuthKey: String, callback: Callback<User>) {
        serviceScope.launch { AuthUserContinuation(this@CarrotService, id, callback, userAuthKey)() }
    }

    /**
     * Runs one sign-in [request]; its answer is handled on the main thread, a failure goes to the
     * callback.
     */
    suspend fun performAuth(id: String, callback: Callback<User>?, request: suspend () -> AuthResponse) {
        try {
            val response = request()
            withContext(Dispatchers.Main) {
                PerformAuthSuccessHandler(response, this@CarrotService, id, callback).run()
            }
        } catch (e: Throwable) {
            Log.e("CarrotService", e)
            withContext(Dispatchers.Main) { PerformAuthFailureHandler(callback, e).run() }
        }
    }

    /** Keeps the user the server signed in, and which app user it stands for. */
    fun persistAuthedUser(user: User, id: String) {
        repo().saveUser(user)
        saveAuthedUserIdUseCase(id, user.id ?: "", contextSdk)
    }

    /** Sends the push token the SDK was given, once a user is signed in. */
    fun initPushesService() {
        val token = SdkConfig.pushToken ?: return
        val userId = UserIdStore.getUserId()
        if (userId.isEmpty()) return
        serviceScope.launch {
            try {
                SendPushTokenCoroutine(this@CarrotService, userId, token, SdkConfig.deviceId(contextSdk)).run()
            } catch (e: Throwable) {
                Log.e("CarrotService", e)
            }
        }
    }

    fun setUserProperty(userProperty: List<UserProperty>, callback: Callback<Boolean>) {
        serviceScope.launch { setUserPropertyCoroutine("setUserProperty ", this@CarrotService, userProperty, callback) }
    }

    /** Sends whether the user agreed to be contacted; the callback gets whether the server took it. */
    fun setUserConsentContact(given: Boolean, callback: Callback<Boolean>) {
        sendConsent("contact", given, { SetUserConsentContactResponseHandler(callback, it).run() },
            { SetUserConsentContactFailureHandler(callback).run() })
    }

    /** Sends whether the user agreed to the processing of its data. */
    fun setUserConsentDataProcessing(given: Boolean, callback: Callback<Boolean>) {
        sendConsent("data_processing", given, { SetUserConsentDataProcessingResponseHandler(callback, it).run() },
            { SetUserConsentDataProcessingFailureHandler(callback).run() })
    }

    private fun sendConsent(
        kind: String,
        given: Boolean,
        onResponse: (io.jaldafen.android.lib.network.responses.base.NetworkResponse) -> Unit,
        onFailure: () -> Unit,
    ) {
        serviceScope.launch {
            try {
                val response = carrotLib.setConsentSuspend(UserIdStore.getUserId(), kind, given)
                withContext(Dispatchers.Main) { onResponse(response) }
            } catch (e: Throwable) {
                Log.e("CarrotService", e)
                withContext(Dispatchers.Main) { onFailure() }
            }
        }
    }
}
