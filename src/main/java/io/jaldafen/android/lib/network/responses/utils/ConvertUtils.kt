/*
 * Turns one message object of the server, given as a Gson tree, into MessageData, key by key under
 * snake_case names. It also keeps a copy of the whole object as an org.json JSONObject for callers
 * that read raw fields.
 */
@file:JvmName("ConvertUtilsKt")

package io.jaldafen.android.lib.network.responses.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import io.jaldafen.android.lib.models.Admin
import io.jaldafen.android.lib.network.responses.messages.Attachment
import io.jaldafen.android.lib.network.responses.messages.MessageData
import org.json.JSONObject

/**
 * Reads a message object of the server into a MessageData; fields the object lacks stay unset.
 */
fun convertJsonToMessageData(json: JsonElement): MessageData {
    // The element must be a JSON object; asJsonObject throws for anything else.
    val o = json.asJsonObject
    // A missing key and a key set to JSON null both give null here.
    fun str(key: String): String? = o.get(key)?.takeIf { !it.isJsonNull }?.asString
    val message = MessageData()
    message.id = str("id") ?: ""
    message.randomId = str("random_id")
    message.conversation = str("conversation") ?: ""
    message.created = str("created")
    message.body = str("body")
    message.type = str("type")
    message.sentVia = str("sent_via")
    message.direction = str("direction")
    message.status = str("status")
    message.replyType = str("reply_type")
    o.get("read")?.takeIf { !it.isJsonNull }?.let { message.read = it.asBoolean }
    o.get("first")?.takeIf { !it.isJsonNull }?.let { message.isFirst = it.asBoolean }
    // A "from" that is absent or not an object leaves the empty Admin that MessageData starts
    // with.
    o.get("from")?.takeIf { it.isJsonObject }?.asJsonObject?.let { from ->
        message.messageFrom = Admin().apply {
            id = from.get("id")?.takeIf { !it.isJsonNull }?.asString
            name = from.get("name")?.takeIf { !it.isJsonNull }?.asString
            type = from.get("type")?.takeIf { !it.isJsonNull }?.asString
            avatar = from.get("avatar")?.takeIf { !it.isJsonNull }?.asString
        }
    }
    // Each attachment goes through a new default Gson, which reads Attachment's @SerializedName
    // keys. A value that is not an array leaves attachments null.
    o.get("attachments")?.takeIf { it.isJsonArray }?.let { array ->
        message.attachments = array.asJsonArray.map { Gson().fromJson(it, Attachment::class.java) }
    }
    // Re-parses the Gson tree's text into org.json, so later changes to the message's fields do
    // not show in this copy.
    message.sourceJsonData = JSONObject(o.toString())
    return message
}
