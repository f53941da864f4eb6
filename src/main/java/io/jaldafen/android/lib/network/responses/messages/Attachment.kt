package io.jaldafen.android.lib.network.responses.messages

import com.google.gson.annotations.SerializedName

/**
 * A file sent with a message.
 */
class Attachment {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("filename")
    var filename: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("size")
    var size: Long? = null
}
