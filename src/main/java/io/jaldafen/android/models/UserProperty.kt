package io.jaldafen.android.models

import com.google.gson.annotations.SerializedName

/**
 * One property of the user sent to the chat server; keys that start with "$" are the SDK's own.
 */
class UserProperty(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
    @SerializedName("op") val operation: String = "update_or_create",
)
