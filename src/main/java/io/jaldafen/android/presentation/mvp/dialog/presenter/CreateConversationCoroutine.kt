/*
 * Sends the first message of a new conversation: it saves the text locally as LOADING, creates and
 * fetches the conversation, then marks the message loaded and links it to the conversation id.
 * Errors are logged or shown generically, and input is re-enabled only on success.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.domain.use_cases.conversations.createConversationSuspend
import io.jaldafen.android.domain.use_cases.conversations.getConversationSuspend
import io.jaldafen.android.domain.use_cases.conversations.messages.CreateMessage
import io.jaldafen.android.domain.use_cases.conversations.messages.MessageUpdater
import java.util.Locale
import unnamed.MessageStatus

internal suspend fun DialogPresenter.createConversation(textMessage: String) {
    // If preparing or saving the local message fails, the error is logged and the function returns
    // before any conversation is created.
    val localEntity = try {
        CreateMessage.removeWelcomeMessage()
        val localMessage = CreateMessage.createMessage(
            text = textMessage,
            uid = "",
            fromUser = true,
            status = MessageStatus.LOADING
        )
        CreateMessage.saveMessage(message = localMessage)
    } catch (t: Throwable) {
        Log.e(tag, t)
        return
    }

    resetSubscriptions()

    try {
        val conversationId = createConversationSuspend(textMessage)
        // A null or empty id counts as failure, so viewModel.conversationId keeps its previous
        // value.
        if(conversationId.isNullOrEmpty()){
            viewInterface?.showErrorSomething()
            return
        }
        viewModel.conversationId = conversationId

        try {
            val conversation = getConversationSuspend(conversationId)
            commonSubscribes()
            // A null conversation throws here, and the inner catch only logs it, so input stays
            // disabled.
            val id = conversation?.id!!
            MessageUpdater.updateStatusMessage(
                localEntity,
                "LOADED".lowercase(Locale.getDefault())
            )
            MessageUpdater.updateConversationMessage(id, localEntity)
            viewInterface?.enableInput()
        } catch (ex: Throwable) {
            Log.e(tag, ex.message)
        }
    } catch (t: Throwable) {
        viewInterface?.showErrorSomething()
    }
}
