/*
 * Starts a conversation on the IO dispatcher, either from a text message or from a file, and
 * returns the new conversation's id. An empty string is returned when there is no current user or
 * when the start response reports an error. Both versions then fetch the conversation through
 * getConversationSuspend and add it to ConversationRepository. Only the text version first records
 * the id as opened.
 */
package io.jaldafen.android.domain.use_cases.conversations

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.data.repositories.ConversationRepository
import io.jaldafen.android.domain.use_cases.user.getCurrentUser
import io.jaldafen.android.lib.network.responses.start_conversation.StartConversationResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createConversationSuspend(
    textMessage: String
): String = withContext(Dispatchers.IO) {

    // Without a current user, nothing is sent and the result is an empty string.
    val currentUser = getCurrentUser() ?: return@withContext ""

    // Line breaks are sent as HTML breaks
    val responseStartConversation = SdkMain.service
        .carrotLib.startConversationSuspend(
            currentUser.id,
            textMessage.replace("\n", "<br/>")
        ) as StartConversationResponse

    // A non-null meta error means data is not read.
    if (responseStartConversation.meta.error != null) {
        return@withContext ""
    }

    val conversationId = responseStartConversation.data.conversationId

    // This runs before the fetch, so the id stays recorded even if the lookup below yields null
    // and an empty string is returned.
    ConversationRepository.instance.saveOpenedConversation(conversationId)

    val conversation = getConversationSuspend(conversationId)

    // Yields the conversation's id when both the conversation and its id are non-null, otherwise
    // an empty string.
    conversation?.id?.apply {
        if (conversation == null) {
            return@apply
        }
        ConversationRepository.instance.addConversation(conversation)
    } ?: return@withContext ""
}


suspend fun createConversationSuspend(file: File): String = withContext(Dispatchers.IO) {

    val currentUser = getCurrentUser() ?: return@withContext ""

    val responseStartConversation = SdkMain.service
        .carrotLib.startConversationSuspend(
            currentUser.id,
            file
        ) as StartConversationResponse

    if (responseStartConversation.meta.error != null) {
        return@withContext ""
    }


    val conversationId = responseStartConversation.data.conversationId

    // Returns the fetched conversation's id after caching it, or an empty string when the fetch or
    // its id is null.
    getConversationSuspend(conversationId).also {
        if(it == null) {
            return@withContext ""
        }
        ConversationRepository.instance.addConversation(it)
    }?.id ?: return@withContext ""
}
