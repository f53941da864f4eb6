package io.jaldafen.android.data.network

import com.google.gson.annotations.SerializedName

/** The meta part of a failed answer of the chat server. */
class ErrorResponse {
    @JvmField
    @SerializedName("error")
    var error: String? = null

    @JvmField
    @SerializedName("status")
    var status: Int = 0
}
