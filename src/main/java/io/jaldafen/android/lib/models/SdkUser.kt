/*
 * Gson fills these fields from the chat server's user object by the @SerializedName keys. Absent
 * keys keep the initial values: no token and both flags false.
 */
package io.jaldafen.android.lib.models

import com.google.gson.annotations.SerializedName

/** The signed-in user as the chat server describes it. */
class SdkUser {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("token")
    var token: String? = null

    @SerializedName("has_conversations")
    var hasConversations: Boolean = false

    @SerializedName("banned")
    var banned: Boolean = false

    @SerializedName("conversations_unread")
    var conversationsUnread: List<String>? = null

    fun isBanned(): Boolean = banned
}
