/*
 * Saves a contact detail from an auto-reply message as a property of the current user, then stores
 * the returned value as the message's reply. An error in that step marks the message with the
 * status "warning" instead, and a missing message or user ends the call without any change.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.domain.use_cases.conversations.messages.getMessage
import io.jaldafen.android.domain.use_cases.conversations.messages.updateAutoReplay
import io.jaldafen.android.domain.use_cases.conversations.messages.updateAutoReplayLoading
import io.jaldafen.android.domain.use_cases.conversations.messages.updateAutoReplayLocal
import io.jaldafen.android.domain.use_cases.conversations.messages.updateStatusMessage
import io.jaldafen.android.domain.use_cases.user.getCurrentUser
import io.jaldafen.android.domain.use_cases.user.setUserProperty
import java.util.Locale

internal suspend fun DialogPresenter.setContactDetailsBody(messageId: String, type: String, value: String) {
    val result = try {
        val message = getMessage(messageId) ?: return
        // The loading flag is cleared before the property request is made.
        updateAutoReplayLoading(message.id, false)
        val user = getCurrentUser() ?: return
        setUserProperty(user.userId, type, value)
    } catch (t: Throwable) {
        val failedMessage = runCatching { getMessage(messageId) }.getOrNull()
        if (failedMessage?.id == null) return
        try {
            updateStatusMessage(failedMessage, "WARNING".lowercase(Locale.ROOT))
        } catch (e: Throwable) {
            // A failed status update is ignored
        }
        return
    }
    // Steps from here run outside the try, so their exceptions reach the caller.
    updateAutoReplay(messageId, result)
    // The message is read again after the update, and its metadata gets the same replied value
    // with loading false before it is saved locally.
    val messageTmp = getMessage(messageId)
    if (messageTmp?.messageMetaData == null) return
    val messageMetaData = messageTmp.messageMetaData
    messageMetaData?.let {
        it.replied = result
        it.loading = false
    }
    messageTmp.messageMetaData = messageMetaData
    updateAutoReplayLocal(messageTmp)
}
