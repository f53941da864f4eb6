/*
 * Fetches routing-bot data for a tag from the SDK service and returns an empty
 * ChooseRoutingBotData when the request throws.
 */
package io.jaldafen.android.domain.use_cases.bot

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.lib.network.responses.bot.ChooseRoutingBotData
import io.jaldafen.android.lib.network.responses.bot.ChooseRoutingBotResponse

suspend fun loadRoutingBot(tag: String): ChooseRoutingBotData {
    // The tag "last_conversation" is sent as an empty string, and any other tag is sent unchanged.
    val tagReq = if (tag == "last_conversation") "" else tag
    val data = try {
        val response: ChooseRoutingBotResponse = SdkMain.service.carrotLib.chooseRoutingBotSuspend(tagReq)
        response.data
    } catch (e: Exception) {
        ChooseRoutingBotData()
    }
    return data
}
