package io.jaldafen.android.lib.network.responses.messages

import io.jaldafen.android.lib.models.Admin
import org.json.JSONObject

/**
 * A message of a conversation; sourceJsonData keeps the object as the server sent it.
 */
class MessageData {
    var id: String = ""
    var randomId: String? = null
    var conversation: String = ""
    var created: String? = null
    var body: String? = null
    var bodyJson: JSONObject? = null
    var read: Boolean? = null
    var type: String? = null
    var sentVia: String? = null
    var isFirst: Boolean? = null
    var direction: String? = null
    var status: String? = null
    var replyType: String? = null
    var messageFrom: Admin = Admin()
    var attachments: List<Attachment>? = null
    var messageMetaData: JSONObject? = null
    var sourceJsonData: JSONObject? = null
}
