/*
 * Uploads the first attachment of a pending message as a file reply and builds a new message
 * object from the outcome. Any exception from the upload becomes a response with status 400 and
 * the exception text as its error. Every failure then meets the same check: meta present, no
 * error, status 200 and data present. A failure saves and returns a warning copy along with the
 * file path. On success the copy takes the server id and returned attachment and a created time no
 * earlier than now; the conversation's last part and cached JSON are updated before the message is
 * saved.
 */
package io.jaldafen.android.domain.use_cases.conversations.messages

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.data.repositories.ConversationRepository
import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.domain.use_cases.conversation.error_messages.saveErrorMessage
import io.jaldafen.android.lib.network.responses.base.Meta
import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.jaldafen.android.lib.network.responses.messages.Attachment
import io.jaldafen.android.lib.network.responses.messages.MessageData
import io.jaldafen.android.lib.network.responses.messages.ReplyFileData
import io.jaldafen.android.lib.network.responses.messages.ReplyFileResponse
import java.io.File
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Copies fields one by one, keeps the local id and sets the status to warning; sourceJsonData is
 * not carried across, and attachments refers to the same list as the input.
 */
private fun onError(data: MessageData, url: String?) : MessageData {
    val dataCopy = MessageData()

    dataCopy.id = data.id
    dataCopy.status = "WARNING".lowercase(Locale.ROOT)
    dataCopy.type = data.type
    dataCopy.isFirst = data.isFirst
    dataCopy.direction = data.direction
    dataCopy.sentVia = data.sentVia
    dataCopy.created = data.created
    dataCopy.conversation = data.conversation
    dataCopy.body = data.body
    dataCopy.attachments = data.attachments
    dataCopy.bodyJson = data.bodyJson
    dataCopy.messageFrom = data.messageFrom
    dataCopy.messageMetaData = data.messageMetaData
    dataCopy.randomId = data.randomId
    dataCopy.read = data.read
    dataCopy.replyType = data.replyType

    MessageRepository.getInstance().updateMessage(dataCopy)
    saveErrorMessage(dataCopy, url)
    return dataCopy
}

internal suspend fun sendMessageWithAttachment(data: MessageData) : MessageData {
    // Seconds since the epoch, passed to the upload as a string.
    val urlTimestamp: String = (System.currentTimeMillis() / 1000L).toString()
    // Only the first attachment is sent, and its url is used as a local file path; with no
    // attachments or a null url this line throws instead of going through onError.
    val fileUrl: String = data.attachments?.get(0)?.url!!

    val response: ReplyFileResponse = try {
        SdkMain.service.carrotLib.replyFileSuspend(data.conversation, File(fileUrl), data.messageFrom?.id, urlTimestamp)
    } catch (e: Throwable) {
        // a failed upload is turned into an error response
        val errorResponse = ReplyFileResponse()
        val meta = Meta()

        meta.status = 400
        meta.error = e.message

        errorResponse.meta = meta

        errorResponse
    }

    val responseMeta: Meta? = response.meta
    val responseData: ReplyFileData? = response.data

    // All four conditions must hold; for example, status 201 with no error still counts as a
    // failure.
    val responseDataExists: Boolean = responseMeta != null
            && responseMeta.error == null
            && responseMeta.status == 200
            && responseData != null

    if (!responseDataExists) {
        return onError(data, fileUrl)
    }

    val dateNow: Long = System.currentTimeMillis() / 1000
    var created : String

    if (data.created == null) {
        created = dateNow.toString()
    } else {
        // Keeps the new message after the pending one and never before now: with created 1000 and
        // now 1005 the result is 1010, and with now 1020 it is 1020. created must parse as a Long.
        created = Math.max(data.created!!.toLong() + 10, dateNow).toString()
    }

    val attachments: ArrayList<Attachment> = ArrayList()

    // The server's single attachment replaces the local list entirely.
    attachments.add(responseData!!.attachment)

    val dataCopy = MessageData()

    dataCopy.id = responseData.id
    dataCopy.status = "LOADED".lowercase(Locale.getDefault())
    dataCopy.type = data.type
    dataCopy.isFirst = data.isFirst
    dataCopy.direction = data.direction
    dataCopy.sentVia = data.sentVia
    dataCopy.created = created
    dataCopy.conversation = data.conversation
    dataCopy.body = data.body
    dataCopy.attachments = attachments
    dataCopy.bodyJson = data.bodyJson
    dataCopy.messageFrom = data.messageFrom
    dataCopy.messageMetaData = data.messageMetaData
    dataCopy.randomId = data.randomId
    dataCopy.read = data.read
    dataCopy.replyType = data.replyType

    // The input's JSON object is edited in place and then shared with the copy, so the input also
    // sees the new status and attachments.
    val messageJsonData: JSONObject? = data.sourceJsonData
    messageJsonData?.let { sourceJsonData: JSONObject ->
        if (sourceJsonData.has("status")) {
            sourceJsonData.remove("status")
        }
        sourceJsonData.put("status", "LOADED".lowercase(Locale.getDefault()))
        if (attachments.isNotEmpty()) {
            if (sourceJsonData.has("attachments")) {
                sourceJsonData.remove("attachments")
            }

            val attachmentsJsonArray = JSONArray()
            for (attachment in attachments) {
                // Each attachment is serialised with Gson and reparsed into an org.json object so
                // it can go into the JSONArray.
                val attachmentJsonObject = Gson().toJson(attachment)
                attachmentsJsonArray.put(org.json.JSONObject(attachmentJsonObject))
            }

            sourceJsonData.put("attachments", attachmentsJsonArray)
        }
    }
    dataCopy.sourceJsonData = messageJsonData

    // update conversation parts last
    ConversationRepository.getInstance().getConversationById(data.conversation)?.let { conversation: DataConversation ->
        conversation.partLast = dataCopy
        conversation.lastUpdate = dataCopy.created

        conversation.sourceJsonData?.let { jsonData: JsonObject ->
            jsonData.remove("part_last")
            // The conversation JSON is a Gson JsonObject while the message JSON is org.json, so
            // part_last is converted through its string form.
            dataCopy.sourceJsonData?.let { partLastJsonData: JSONObject ->
                jsonData.add("part_last", JsonParser().parse(partLastJsonData.toString()).asJsonObject)

                conversation.sourceJsonData = jsonData
            }

            // Rewritten as a string only when the count is zero or more.
            if (conversation.partsCount != null && conversation.partsCount!!.toInt() >= 0) {
                if (jsonData.has("parts_count")) {
                    jsonData.remove("parts_count")
                }
                jsonData.addProperty("parts_count", conversation.partsCount.toString())
            }

            if (jsonData.has("last_update")) {
                jsonData.remove("last_update")
            }
            jsonData.addProperty("last_update", conversation.lastUpdate)
        }

        ConversationRepository.getInstance().updateConversation(data.conversation, conversation)
    }

    // The copy, not the input, is saved and returned, so callers must use the returned object to
    // see the server id.
    MessageRepository.getInstance().updateMessage(dataCopy)

    return dataCopy
}
