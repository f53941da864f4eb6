package io.jaldafen.android.lib.network.responses.base

import com.google.gson.annotations.SerializedName

/**
 * The status part of every answer of the chat server; error is set when the call failed.
 */
class Meta {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("error")
    var error: String? = null
}
