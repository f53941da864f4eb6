/*
 * Fetches the conversation for convId and refreshes the dialog input. The hint is cleared, the
 * presenter updates the input from the fetched data when some came back, and then the presenter's
 * current input mode is applied. Any failure is logged, not rethrown.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.domain.use_cases.conversations.getConversationSuspend
import io.jaldafen.android.lib.network.responses.conversation.DataConversation

internal class ConversationInputUpdater(
    private val convId: String,
    private val presenter: DialogPresenter
) {
    suspend fun run() {
        try {
            val conversationDataResponse: DataConversation? =
                getConversationSuspend(convId)
            // The hint is cleared even when the fetch returned null.
            presenter.viewInterface?.updateHint(null)
            if (conversationDataResponse != null) {
                presenter.updateInput(conversationDataResponse)
            }
            presenter.viewInterface?.setInputMod(presenter.currentInputMod)
        } catch (t: Throwable) {
            Log.e("Conversations", t)
        }
    }
}
