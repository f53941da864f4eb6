/*
 * Deletes the user's push token for the given device with the fixed label "mobile"; deviceId must
 * be non-null or invoke throws.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.lib.network.responses.PushSubResponse

internal class DeInitPushTokenDelete(
    private val carrotService: CarrotService,
    private val userId: String,
    private val deviceId: String?
) {
    suspend operator fun invoke(): PushSubResponse =
        carrotService.carrotLib.deletePushTokenSuspend(userId, deviceId!!, "mobile")
}
