package io.jaldafen.android.lib.network.responses.bot

import com.google.gson.annotations.SerializedName
import io.jaldafen.android.lib.network.responses.base.Meta

/** The answer to which routing bot greets a new dialog. */
class ChooseRoutingBotResponse {
    @SerializedName("meta")
    var meta: Meta? = null

    @SerializedName("data")
    var data: ChooseRoutingBotData = ChooseRoutingBotData()
}

/** Whether a routing bot was found for the tag, and which. */
class ChooseRoutingBotData {
    @SerializedName("found")
    var found: Boolean? = null

    @SerializedName("bot")
    var bot: RoutingBot? = null
}

/** A routing bot: its id, and whether the user may still type while it runs. */
class RoutingBot {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("allow")
    var allow: Boolean? = null
}
