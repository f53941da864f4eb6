package io.jaldafen.android.lib.network.responses.messages

import com.google.gson.annotations.SerializedName
import io.jaldafen.android.lib.network.responses.base.Meta

/** The answer to a message sent; no meta when the server could not be reached. */
class ReplyResponse {
    @SerializedName("meta")
    var meta: Meta? = null

    @SerializedName("data")
    var data: ReplyData = ReplyData()
}

/** The id the server gave the message. */
class ReplyData {
    @SerializedName("id")
    var id: String = ""
}

/** A message the user sends to a conversation. */
class ReplyRequest(
    @SerializedName("body") val body: String?,
    @SerializedName("from_user") val fromUser: Boolean,
    @SerializedName("random_id") val randomId: String,
)

/** The answer to a file sent: the message's id and the attachment as the server keeps it. */
class ReplyFileResponse {
    @SerializedName("meta")
    var meta: Meta? = null

    @SerializedName("data")
    var data: ReplyFileData? = null
}

class ReplyFileData {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("attachment")
    var attachment: Attachment = Attachment()
}
