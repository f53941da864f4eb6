/*
 * Creates the welcome message from the settings and waits one second. It then asks for a routing
 * bot for the current conversation and records in the view model whether one is available. Errors
 * are logged, and hasRoutingBot is left unchanged.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.domain.use_cases.bot.loadRoutingBot
import io.jaldafen.android.domain.use_cases.conversations.messages.createWelcomeMessage
import io.jaldafen.android.lib.network.responses.bot.ChooseRoutingBotData
import kotlinx.coroutines.delay
import unnamed.SettingsEntity

internal class WelcomeAndRoutingBotLoader(private val settings: SettingsEntity, private val presenter: DialogPresenter) {
    suspend fun run() {
        try {
            createWelcomeMessage(settings)
            delay(WELCOME_DELAY_MS)
            val response: ChooseRoutingBotData? = loadRoutingBot(presenter.viewModel.conversationId)
            // This is set true only when a response arrived with a bot and its found value is not
            // false.
            presenter.viewModel.hasRoutingBot =
                    response != null && response.bot != null && response.found != false
        } catch (t: Throwable) {
            Log.e("Conversations", t)
        }
    }

    companion object {
        private const val WELCOME_DELAY_MS: Long = 1000
    }
}
