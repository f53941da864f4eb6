/*
 * Wraps another collector and hands it each conversation list after PopupFilterUseCase.notPopup
 * has processed it, so the downstream sees only that result.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.domain.use_cases.conversations.PopupFilterUseCase
import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import kotlinx.coroutines.flow.FlowCollector

internal class PopupFilterCollector(
    private val downstream: FlowCollector<List<DataConversation>>,
) : FlowCollector<List<DataConversation>> {

    override suspend fun emit(value: List<DataConversation>) {
        downstream.emit(PopupFilterUseCase.notPopup(value))
    }
}
