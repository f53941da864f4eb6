package io.jaldafen.android.lib.network.responses.conversation

import com.google.gson.JsonObject
import io.jaldafen.android.lib.models.Admin
import io.jaldafen.android.lib.network.responses.messages.MessageData

/**
 * A conversation of the user with the operators; sourceJsonData keeps the object as the server
 * sent it.
 */
class DataConversation {
    var id: String? = null
    var sourceJsonData: JsonObject? = null
    var randomId: String? = null
    var created: String? = null
    var read: Boolean = false
    var clicked: Boolean = false
    var unsubscribed: Boolean = false
    var closed: Boolean = false
    var replyType: String? = null
    var type: String? = null
    var partsCount: Int? = null
    var unreadPartsCount: Int? = null
    var userUnreadCount: Int? = null
    var lastUpdate: String? = null
    var partLast: MessageData? = null
    var lastAdmin: Admin? = null
    var recipientType: String? = null
}
