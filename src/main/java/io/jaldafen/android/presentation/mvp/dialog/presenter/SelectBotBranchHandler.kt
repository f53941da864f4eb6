/*
 * Sends a bot branch choice for a message unless that message already has an answer action. On
 * each path, including caught failures, the presenter's selectBotBrunchInProcess flag is cleared
 * when done.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.domain.use_cases.conversations.messages.getMessage
import io.jaldafen.android.domain.use_cases.conversations.messages.selectBotBrunch
import io.jaldafen.android.lib.network.responses.messages.MessageData

internal class SelectBotBranchHandler(
    private val messageId: String,
    private val presenter: DialogPresenter,
    private val branchId: String,
    private val answerBody: String
) {
    suspend fun run() {
        try {
            val mayContainLink: MessageData? = getMessage(messageId)
            // When the fetched message already has an answerActionId, nothing is sent.
            if (mayContainLink != null && mayContainLink.messageMetaData.answerActionId != null) {
                presenter.selectBotBrunchInProcess = false
                return
            }
            // The error dialog is shown only when the message could not be fetched. If the message
            // was found, a failed send is only logged.
            val handleError =
                mayContainLink == null
            try {
                selectBotBrunch(messageId, branchId, answerBody)
            } catch (t: Throwable) {
                Log.e(presenter.tag, t.toString())
                if (handleError) {
                    presenter.viewInterface?.showErrorSomething()
                }
            }
            presenter.selectBotBrunchInProcess = false
        } catch (t: Throwable) {
            Log.e(presenter.tag, t.toString())
            presenter.selectBotBrunchInProcess = false
        }
    }
}
