/*
 * Copies the fields of a message that failed to send into a FailSendingMessage created from the
 * message id. It inserts that record through the database DAO, then removes the message from
 * MessageRepository by the record's id.
 */
package io.jaldafen.android.domain.use_cases.conversation.error_messages

import io.jaldafen.android.application.CarrotApplication
import io.jaldafen.android.data.db.messages.FailSendingMessage
import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.lib.network.responses.messages.MessageData

fun saveErrorMessage(message: MessageData, filePath: String? = null) {
    val db = CarrotApplication.instance.database
    val failMessage = FailSendingMessage(message.id)
    failMessage.conversationId = message.conversation
    failMessage.body = message.body
    failMessage.messageFrom = message.messageFrom.id
    failMessage.created = message.created
    failMessage.attachPath = filePath
    // bodyJson is stored as its string form and keeps its default when null.
    message.bodyJson?.let { failMessage.bodyJson = it.toString() }
    failMessage.direction = message.direction
    failMessage.first = message.isFirst
    failMessage.randomId = message.randomId
    failMessage.read = message.read
    failMessage.replyType = message.replyType
    failMessage.sentVia = message.sentVia
    failMessage.status = message.status
    failMessage.type = message.type
    failMessage.inSendingProcess = false
    db.failSendingMessageDao().insert(failMessage)
    MessageRepository.instance.removeMessage(failMessage.id)
}
