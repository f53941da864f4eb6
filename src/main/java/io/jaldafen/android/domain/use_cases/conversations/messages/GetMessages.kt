package io.jaldafen.android.domain.use_cases.conversations.messages

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.jaldafen.android.lib.network.responses.messages.MessageData
import io.jaldafen.android.lib.network.responses.messages.MessagesResponse
import java.util.Locale

/** The messages of [conversation] from the server; null when the server answers an error. */
internal suspend fun getMessages(conversation: DataConversation): MessagesResponse? {
    val response = SdkMain.service.carrotLib.getMessagesSuspend(conversation.id ?: return null)
    if (response.meta?.error != null) return null
    return response
}

internal object GetMessages {
    suspend fun getMessages(conversation: DataConversation) =
        io.jaldafen.android.domain.use_cases.conversations.messages.getMessages(conversation)
}

/** Status and conversation changes of a message the dialog shows. */
internal object MessageUpdater {
    /** Sets the message's status (in its JSON too) and shows it so. */
    fun updateStatusMessage(message: MessageData, status: String) {
        message.status = status.lowercase(Locale.ROOT)
        message.sourceJsonData?.put("status", message.status)
        io.jaldafen.android.data.repositories.MessageRepository.instance.updateMessage(message)
    }

    /** Puts the message in conversation [conversationId] (once the conversation is created). */
    fun updateConversationMessage(conversationId: String, message: MessageData) {
        message.conversation = conversationId
        message.sourceJsonData?.put("conversation", conversationId)
        io.jaldafen.android.data.repositories.MessageRepository.instance.updateMessage(message)
    }
}
