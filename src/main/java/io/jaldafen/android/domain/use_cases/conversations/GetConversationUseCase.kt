/*
 * Resolves a conversation by id in three stages, stopping at the first hit. It reads the
 * repository cache, then reloads the current user's conversations and reads the cache again, then
 * falls back to reloadConversation for that one id, whose result may be null.
 */
package io.jaldafen.android.domain.use_cases.conversations

import io.jaldafen.android.data.repositories.ConversationRepository
import io.jaldafen.android.domain.use_cases.user.getCurrentUser
import io.jaldafen.android.lib.network.responses.conversation.DataConversation

suspend fun getConversationSuspend(
    conversationId: String
): DataConversation? {

    val cachedConversation = ConversationRepository.instance
        .getConversationById(conversationId)

    if (cachedConversation != null) {
        return cachedConversation
    }

    val currentUser = getCurrentUser()

    // With no current user, the bulk reload is skipped and reloadConversation is tried directly.
    if (currentUser != null) {

        loadConversations(currentUser.id)

        val reloadedConversation = ConversationRepository.instance
            .getConversationById(conversationId)

        if (reloadedConversation != null) {
            return reloadedConversation
        }
    }

    return reloadConversation(conversationId)
}
