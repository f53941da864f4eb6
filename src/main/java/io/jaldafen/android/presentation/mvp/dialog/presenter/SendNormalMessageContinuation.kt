/*
 * Sends a typed text message through the dialog presenter, then clears expiration on every message
 * of the given conversation. A send failure logs, re-enables input, shows an error and returns
 * before that cleanup.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.domain.use_cases.conversations.getConversationSuspend
import io.jaldafen.android.domain.use_cases.conversations.messages.createMessage
import io.jaldafen.android.domain.use_cases.conversations.messages.getMessages
import io.jaldafen.android.domain.use_cases.conversations.messages.sendMessage

internal suspend fun DialogPresenter.sendNormalMessageBody(textMessage: String, conversationId: String) {
    try {
        val message = createMessage(textMessage, viewModel.conversationId)
        sendMessage(message)
        // Input is re-enabled on both the success and the failure path.
        viewInterface?.enableInput()
    } catch (t: Throwable) {
        Log.e(tag, t)
        viewInterface?.enableInput()
        viewInterface?.showErrorSendMessage()
        return
    }
    try {
        // A missing conversation ends the cleanup quietly, and errors here are only logged because
        // the message was already sent.
        val conversationData = getConversationSuspend(conversationId) ?: return
        val result = getMessages(conversationData)
        result?.data?.forEach {
            MessageRepository.instance.removeExpirationMessage(it.id)
        }
    } catch (t: Throwable) {
        Log.e(tag, t)
    }
}
