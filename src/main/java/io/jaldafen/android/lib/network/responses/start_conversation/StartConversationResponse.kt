package io.jaldafen.android.lib.network.responses.start_conversation

import com.google.gson.annotations.SerializedName
import io.jaldafen.android.lib.network.responses.base.Meta

/** The answer to a new conversation: the id the server gave it. */
class StartConversationResponse {
    @SerializedName("meta")
    var meta: Meta = Meta()

    @SerializedName("data")
    var data: StartConversationData = StartConversationData()
}

class StartConversationData {
    @SerializedName("conversation_id")
    var conversationId: String = ""
}
