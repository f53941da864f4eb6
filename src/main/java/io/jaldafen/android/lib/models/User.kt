package io.jaldafen.android.lib.models

import com.google.gson.annotations.SerializedName

/**
 * The SDK's user as the chat server knows it: its id there and the token its calls carry.
 */
class User {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("token")
    var token: String? = null
}
