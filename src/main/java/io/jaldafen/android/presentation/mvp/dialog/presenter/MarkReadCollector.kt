/*
 * Uses each message-list emission only as a trigger: the list's content is ignored, and the
 * conversation for the view model's current id is looked up and marked as read.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.domain.use_cases.conversations.ConversationReadMarker
import io.jaldafen.android.domain.use_cases.conversations.getConversationSuspend
import io.jaldafen.android.lib.network.responses.messages.MessageData
import kotlinx.coroutines.flow.FlowCollector

internal class MarkReadCollector(private val presenter: DialogPresenter) : FlowCollector<List<MessageData>> {
    override suspend fun emit(value: List<MessageData>) {
        // Failures are logged under the presenter's tag and not rethrown, so later emissions are
        // still handled.
        try {
            val conversation = getConversationSuspend(presenter.viewModel.conversationId)
            ConversationReadMarker.markConversationAsRead(conversation)
        } catch (e: Throwable) {
            Log.e(presenter.tag, e)
        }
    }
}
