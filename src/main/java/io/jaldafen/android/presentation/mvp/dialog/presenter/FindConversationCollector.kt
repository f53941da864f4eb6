/*
 * Passes each conversation-list emission on to the presenter's updateInput, but only the entry
 * whose id equals the view model's current conversationId; a list without that entry only produces
 * a debug log.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import kotlinx.coroutines.flow.FlowCollector

internal class FindConversationCollector(private val presenter: DialogPresenter) :
    FlowCollector<List<DataConversation>> {
    override suspend fun emit(value: List<DataConversation>) {
        val curId = presenter.viewModel.conversationId
        // The id is read on each emission, so a change of conversationId between emissions is
        // picked up.
        val conversation = value.find { it.id == curId }
        Log.d(
            "CQ_BotInput",
            "conversationsFlow emit: size=${value.size} curId=$curId found=${conversation != null} lastPartType=${conversation?.partLast?.type}",
        )
        if (conversation != null) {
            presenter.updateInput(conversation)
        }
    }
}
