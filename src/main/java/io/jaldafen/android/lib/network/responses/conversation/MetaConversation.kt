package io.jaldafen.android.lib.network.responses.conversation

import com.google.gson.annotations.SerializedName

/**
 * The status of a conversations answer and where the next page starts.
 */
class MetaConversation {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("next_after")
    var nextAfter: String? = null
}
