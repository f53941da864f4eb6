/*
 * Fetches a conversation's messages and adds them to the shared MessageRepository, passing
 * needHardUpdate through. Cancellation is rethrown, any other failure is only logged, and the
 * loading indicator is hidden in every case.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.domain.use_cases.conversations.getConversationSuspend
import io.jaldafen.android.domain.use_cases.conversations.messages.getMessages
import io.jaldafen.android.lib.network.responses.messages.MessageData

import java.util.concurrent.CancellationException

import unnamed.Initializer
import unnamed.runAfterDelay

internal suspend fun DialogPresenter.runUpdateMessagesCoroutine(conversationId: String, needHardUpdate: Boolean) =
    try {
        // When Initializer is not ready, an UpdateMessagesRunner is scheduled 15000 ms out, yet
        // the fetch below still runs.
        if (!Initializer.isInitialized()) {
            runAfterDelay(15000L, UpdateMessagesRunner())
        }

        // A null conversation or a null messages result skips the repository update.
        val data = getConversationSuspend(conversationId)?.let { getMessages(it) }

        data?.let {
            val messages: MutableList<MessageData> = mutableListOf()
            messages.addAll(data.data)

            MessageRepository.getInstance().addMessages(messages, needHardUpdate)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (t: Throwable) {
        Log.e("Conversations", t)
    } finally {
        // Loading indicator is hidden on success, on error and on cancellation
        viewInterface?.hideLoading()
    }
