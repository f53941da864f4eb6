/*
 * Sends a plain text reply for a stored message and brings local state in line with the result.
 * When the response has no meta, the message is marked as a warning through onError and an
 * exception is thrown. When meta reports an error, the same object is marked and returned. On
 * success the message becomes the conversation's last part, and the conversation's cached
 * part_last, parts_count and last_update keys are rewritten. Only then are the server id and
 * loaded status stamped on the message and its JSON, and the message is saved.
 */
package io.jaldafen.android.domain.use_cases.conversations.messages

import com.google.gson.JsonParser
import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.data.repositories.ConversationRepository
import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.domain.use_cases.conversation.error_messages.saveErrorMessage
import io.jaldafen.android.lib.network.responses.messages.MessageData
import java.util.Locale

/**
 * Changes the passed message in place, so callers holding it see the warning status; it is saved
 * before saveErrorMessage runs.
 */
private fun onError(data: MessageData) : MessageData {
    data.status = "WARNING".lowercase(Locale.ROOT)
    MessageRepository.getInstance().updateMessage(data)
    saveErrorMessage(data)
    return data
}

internal suspend fun sendMessage(data: MessageData) : MessageData {
    val response = SdkMain.service.carrotLib.replySuspend(data.conversation, data.body, true, "")

    // A missing meta is treated as a transport failure: the message is still marked, but the
    // caller gets an exception instead of a value.
    if (response.meta == null) {
        onError(data)
        throw Exception("sendMessage: network error (null meta)")
    }
    // A server-reported error is not thrown; the caller gets back the same message carrying the
    // warning status.
    if (response.meta!!.error != null) {
        return onError(data)
    }

    // update conversation parts last
    ConversationRepository.getInstance().getConversationById(data.conversation)?.let { conversation ->
        conversation.partLast = data
        conversation.lastUpdate = data.created

        // part_last is removed even when the message has no JSON of its own, and in that case the
        // key stays absent.
        conversation.sourceJsonData?.let { jsonData ->
            jsonData.remove("part_last")
            data.sourceJsonData?.let { partLastJsonData ->
                jsonData.add("part_last", JsonParser().parse(partLastJsonData.toString()).asJsonObject)

                conversation.sourceJsonData = jsonData
            }

            // Rewritten as a string only when the count is zero or more, so a count of 5 is stored
            // as "5".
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

    // update message status
    data.id = response.data.id
    data.status = "LOADED".lowercase(Locale.getDefault())
    // Status and id in the message's JSON are replaced so they match the fields set just above.
    data.sourceJsonData?.let {
        if (it.has("status")) {
            it.remove("status")
        }
        it.put("status", "LOADED".lowercase(Locale.ROOT))
        if (it.has("id")) {
            it.remove("id")
        }
        it.put("id", response.data.id)

        data.sourceJsonData = it
    }

    // Saved after the conversation update, so the stored message carries the server id.
    MessageRepository.getInstance().updateMessage(data)
    return data
}
