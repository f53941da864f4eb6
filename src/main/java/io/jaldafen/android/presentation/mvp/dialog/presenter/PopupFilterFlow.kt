/*
 * Each collect call collects the upstream conversation-list flow once, routing every emitted list
 * through PopupFilterCollector before it reaches the caller's collector.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PopupFilterFlow(private val upstream: Flow<List<DataConversation>>) :
    Flow<List<DataConversation>> {

    override suspend fun collect(collector: FlowCollector<List<DataConversation>>) {
        upstream.collect(PopupFilterCollector(collector))
    }
}
