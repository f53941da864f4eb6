package io.jaldafen.android.domain.use_cases.conversations

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.data.repositories.ConversationRepository
import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.lib.network.responses.conversation.DataConversation

/** Asks the server to open a conversation for the user, and keeps it as the one open. */
internal object ConversationOpener {
    suspend fun openConversation(conversationId: String) {
        SdkMain.service.carrotLib.openConversationSuspend(conversationId)
        ConversationRepository.instance.saveOpenedConversation(conversationId)
    }
}

/**
 * Marks a conversation read on the server, then its messages and itself here, when it or an
 * operator's message of it shown here is unread; null stays null.
 */
internal object ConversationReadMarker {
    suspend fun markConversationAsRead(conversation: DataConversation?): DataConversation? {
        val id = conversation?.id ?: return conversation
        val unreadShown = MessageRepository.instance.messages.value
            .any { it.conversation == id && it.direction == "a2u" && it.read != true }
        if (conversation.read && (conversation.unreadPartsCount ?: 0) == 0 && !unreadShown) return conversation
        val response = SdkMain.service.carrotLib.readConversationSuspend(id)
        if (response.meta?.error != null) return conversation
        MessageRepository.instance.messages.value.filter { it.conversation == id && it.read != true }.forEach {
            it.read = true
            it.sourceJsonData?.put("read", true)
            MessageRepository.instance.updateMessage(it)
        }
        conversation.read = true
        conversation.unreadPartsCount = 0
        conversation.sourceJsonData?.addProperty("read", true)
        ConversationRepository.instance.addConversation(conversation)
        return conversation
    }
}

/** Pop-up conversations (shown as pop-ups, not in the dialog) left out of a list. */
internal object PopupFilterUseCase {
    fun notPopup(list: List<DataConversation>): List<DataConversation> =
        list.filter { it.type != "block_popup_big" && it.type != "block_popup_small" }
}
