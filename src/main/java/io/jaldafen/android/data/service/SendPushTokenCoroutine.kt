/*
 * Gathers device details and sends a push token to the backend through carrotLib's suspending
 * call, then logs an info entry under the PUSH category. It must be called from a coroutine. If
 * the send throws, the exception reaches the caller and nothing is logged.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.core.logging.SdkLogCategory
import io.jaldafen.android.core.logging.SdkLogLevel
import io.jaldafen.android.core.main.SdkConfig
import io.jaldafen.android.domain.use_cases.user.UserAgentUseCases
import unnamed.PushProviderUtils
import unnamed.SdkLogger

class SendPushTokenCoroutine(
    private val carrotService: CarrotService,
    private val userId: String,
    private val token: String,
    private val deviceId: String
) {
    suspend fun run() {
        val userAgent = UserAgentUseCases.getUserAgent()
        // Devices whose smallest width is at least 600dp are reported as tablets
        val type = if (carrotService.contextSdk.resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "phone"
        val device = if (PushProviderUtils.isHuawei()) "Huawei [huawei_push] 1.0.0" else "Android"
        // A null SDK version gives "sdk " with a trailing space rather than "sdk null".
        val device_version = "sdk ${SdkConfig.getVersion() ?: ""}"

        carrotService.carrotLib.sendPushTokenSuspend(
            userId,
            token,
            deviceId,
            "mobile",
            type,
            device,
            device_version,
            userAgent
        )

        SdkLogger.log(SdkLogLevel.INFO, SdkLogCategory.PUSH, "CarrotService", "push token sent to backend")
    }
}
