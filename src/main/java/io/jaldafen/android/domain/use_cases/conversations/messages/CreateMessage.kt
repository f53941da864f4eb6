package io.jaldafen.android.domain.use_cases.conversations.messages

import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.domain.use_cases.user.getCurrentUser
import io.jaldafen.android.lib.models.Admin
import io.jaldafen.android.lib.network.responses.messages.Attachment
import io.jaldafen.android.lib.network.responses.messages.MessageData
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MessageStatus

/** Type of the greeting the dialog shows before the user writes. */
internal const val WELCOME_MESSAGE_TYPE = "welcome"

/**
 * A new message of the user (or, with [fromUser] false, shown as the operator's) to conversation
 * [uid] ("" while the conversation is not created yet), with a local random id as its id until
 * the server gives one.
 */
internal suspend fun createMessage(
    text: String,
    uid: String,
    fromUser: Boolean = true,
    status: MessageStatus = MessageStatus.LOADING,
): MessageData = newMessage(uid, fromUser, status).apply {
    body = text
    sourceJsonData.put("body", text)
}

/** A new message of the user carrying [attachment] (its url is the file on the device). */
internal suspend fun createMessage(
    attachment: Attachment,
    uid: String,
    isFirst: Boolean,
    status: MessageStatus,
): MessageData = newMessage(uid, true, status).apply {
    this.isFirst = isFirst
    body = ""
    attachments = listOf(attachment)
    val json = JSONObject().put("url", attachment.url).put("filename", attachment.filename)
        .put("status", status.name.lowercase(Locale.ROOT))
    sourceJsonData.put("body", "").put("first", isFirst).put("attachments", JSONArray().put(json))
}

private suspend fun newMessage(uid: String, fromUser: Boolean, status: MessageStatus): MessageData {
    val message = MessageData()
    val randomId = UUID.randomUUID().toString()
    message.id = randomId
    message.randomId = randomId
    message.conversation = uid
    message.created = (System.currentTimeMillis() / 1000L).toString()
    message.direction = if (fromUser) "u2a" else "a2u"
    message.status = status.name.lowercase(Locale.ROOT)
    val user = getCurrentUser()
    message.messageFrom = Admin().apply { id = user?.id; type = if (fromUser) "user" else "admin" }
    message.sourceJsonData = JSONObject()
        .put("id", randomId).put("random_id", randomId).put("conversation", uid).put("created", message.created)
        .put("direction", message.direction).put("status", message.status)
        .put("from", JSONObject().put("id", user?.id).put("type", message.messageFrom.type))
    return message
}

/** Puts [message] among the messages the dialog shows and gives it back. */
internal fun saveMessage(message: MessageData): MessageData {
    MessageRepository.instance.updateMessage(message)
    return message
}

/** Takes the greeting away once the user writes. */
internal fun removeWelcomeMessage() {
    MessageRepository.instance.messages.value.filter { it.type == WELCOME_MESSAGE_TYPE }
        .forEach { MessageRepository.instance.removeMessage(it.id) }
}

/** The same use cases, as the dialog presenter names them. */
internal object CreateMessage {
    suspend fun createMessage(attachment: Attachment, uid: String, isFirst: Boolean, status: MessageStatus) =
        io.jaldafen.android.domain.use_cases.conversations.messages.createMessage(attachment, uid, isFirst, status)

    suspend fun createMessage(text: String, uid: String, fromUser: Boolean = true, status: MessageStatus = MessageStatus.LOADING) =
        io.jaldafen.android.domain.use_cases.conversations.messages.createMessage(text, uid, fromUser, status)

    fun saveMessage(message: MessageData) = io.jaldafen.android.domain.use_cases.conversations.messages.saveMessage(message)

    fun removeWelcomeMessage() = io.jaldafen.android.domain.use_cases.conversations.messages.removeWelcomeMessage()
}
