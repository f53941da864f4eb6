package io.jaldafen.android.domain.use_cases.conversation.error_messages

import io.jaldafen.android.application.CarrotApplication
import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.domain.use_cases.conversations.messages.sendMessage
import io.jaldafen.android.lib.network.responses.messages.MessageData
import org.json.JSONObject

/**
 * Sends again the messages of [conversationId] kept after a failed send. Each is marked as in a new
 * sending attempt first; one sent is dropped from the store, one that fails again is stored again.
 */
suspend fun resendErrorMessages(conversationId: String) {
    val dao = CarrotApplication.instance.database.failSendingMessageDao()
    for (failed in dao.getAllByConversationId(conversationId)) {
        dao.updateProcessStatus(failed.id, 1)
        val message = MessageData().apply {
            id = failed.id
            randomId = failed.randomId
            conversation = conversationId
            created = failed.created
            body = failed.body
            bodyJson = failed.bodyJson?.let { JSONObject(it) }
            read = failed.read
            type = failed.type
            sentVia = failed.sentVia
            isFirst = failed.first
            direction = failed.direction
            replyType = failed.replyType
            messageFrom.id = failed.messageFrom
            status = "sending"
        }
        MessageRepository.instance.updateMessage(message)
        val sent = runCatching { sendMessage(message) }.getOrNull()
        if (sent?.status == "loaded") dao.remove(failed.id)
    }
}
