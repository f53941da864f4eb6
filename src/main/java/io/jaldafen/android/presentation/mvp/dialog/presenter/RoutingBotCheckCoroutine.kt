/*
 * Looks up a routing bot for the current conversation and stores whether one was found. If one is
 * found, it records the bot id and hides input unless the bot allows it. When the conversation has
 * no id yet, it then resolves one from the repository.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.data.repositories.ConversationRepository
import io.jaldafen.android.domain.use_cases.bot.loadRoutingBot
import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun DialogPresenter.routingBotCheckCoroutine() {
    // A failed lookup is logged and treated as no bot, while cancellation is rethrown so the
    // coroutine still stops.
    val bot = try {
        loadRoutingBot(viewModel.conversationId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("Conversations", e)
        null
    }
    val found = bot?.found == true
    viewModel.setRoutingBotFound(found)

    if (!found) return

    bot?.bot?.id?.let { viewModel.botId = it }
    val allowInput = bot?.bot?.allow == true
    if (!allowInput) {
        viewInterface?.hideInput()
    }

    if (viewModel.conversationId.isNotEmpty()) return

    try {
        val repo = ConversationRepository.getInstance()
        // Reads the current id on every call, so it can match once the id has been set
        val matchesCurrent: (DataConversation) -> Boolean = {
            val currentId = viewModel.conversationId
            currentId.isNotEmpty() && currentId == it.randomId
        }
        val conversations = repo.getConversationsSync()
        // The cached list is checked first. If nothing matches, this suspends until the
        // new-conversation flow emits an entry whose randomId equals a non-empty current id.
        val found = conversations.firstOrNull(matchesCurrent)
            ?: repo.getNewConversationFlow().first(matchesCurrent)
        // The found flag is reset, and the matched entry's id becomes the current id before
        // commonSubscribes runs.
        viewModel.setRoutingBotFound(false)
        viewModel.conversationId = found.id
        commonSubscribes()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("Conversations", e)
    }
}
