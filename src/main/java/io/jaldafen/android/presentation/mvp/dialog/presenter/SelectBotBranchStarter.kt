/*
 * Starts the routing bot with the chosen branch, answer, randomId and conversation. It then marks
 * the view model as having no routing bot and waits one second. Failures are logged, and
 * selectBotBrunchInProcess is cleared in either case.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.domain.use_cases.bot.startRoutingBot
import kotlinx.coroutines.delay

internal class SelectBotBranchStarter(
    private val botId: String,
    private val branchId: String,
    private val answerBody: String,
    private val randomId: String,
    private val convId: String,
    private val presenter: DialogPresenter
) {
    suspend fun run() {
        try {
            startRoutingBot(
                botId,
                branchId,
                answerBody,
                randomId,
                convId
            )
            presenter.viewModel.hasRoutingBot = false
            delay(1000)
        } catch (t: Throwable) {
            Log.e("Conversations", t)
        }
        presenter.selectBotBrunchInProcess = false
    }
}
