package io.jaldafen.android.domain.use_cases.conversations

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.data.repositories.ConversationRepository
import io.jaldafen.android.lib.network.responses.conversation.DataConversation

/** Loads the user's conversations from the server into the repository. */
suspend fun loadConversations(userId: String) {
    val answer = SdkMain.service.carrotLib.getConversationsSuspend(userId)
    ConversationRepository.instance.setConversations(answer.conversations)
}

/** Loads one conversation from the server and keeps it; null when the server has none. */
suspend fun reloadConversation(conversationId: String): DataConversation? =
    SdkMain.service.carrotLib.getConversationSuspend(conversationId)?.also {
        ConversationRepository.instance.addConversation(it)
    }
