/*
 * Fetches the conversation with the given id and, only if one comes back, refreshes the
 * presenter's input from it.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.domain.use_cases.conversations.getConversationSuspend

internal suspend fun DialogPresenter.loadConversationForInput(currentConversationId: String) {
    val conversation = getConversationSuspend(currentConversationId)
    if (conversation != null) updateInput(conversation)
}
