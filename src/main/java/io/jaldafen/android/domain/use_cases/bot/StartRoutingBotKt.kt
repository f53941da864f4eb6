/*
 * Asks the SDK service to start a routing bot and returns true only when the response meta status
 * is 200; an empty flowId or targetId returns false without a request.
 */
package io.jaldafen.android.domain.use_cases.bot

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.lib.network.responses.base.NetworkResponse

suspend fun startRoutingBot(
    botId: String,
    flowId: String,
    targetId: String,
    type: String,
    routingId: String?
): Boolean {
    if (flowId.isEmpty() || targetId.isEmpty()) {
        return false
    }
    // A null or empty routingId, or one containing "routing", is left out of the request. Only the
    // call that passes routingId turns a throw into a NetworkResponse built from the error text.
    val response = if (routingId.isNullOrEmpty() || routingId.contains("routing")) {
        SdkMain.service.carrotLib.startRoutingBotSuspend(botId, flowId, targetId, type)
    } else {
        runCatching {
            SdkMain.service.carrotLib.startRoutingBotSuspend(botId, flowId, targetId, type, routingId)
        }.getOrElse { err -> NetworkResponse(err.toString()) }
    }
    return response.meta?.status == 200
}
