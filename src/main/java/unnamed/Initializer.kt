package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * The chat SDK's start state: work queued before the SDK is set up waits until it is.
 */
object Initializer {
    sealed class State {
        object NotInitialized : State()
        object Initialized : State()
    }

    private val mutableState = MutableStateFlow<State>(State.NotInitialized)

    @JvmStatic
    val state: StateFlow<State> = mutableState

    @JvmStatic
    fun isInitialized(): Boolean = mutableState.value is State.Initialized

    @JvmStatic
    fun markInitialized() {
        mutableState.value = State.Initialized
    }

    /** Loads again the messages of the conversation the user has open, if any. */
    suspend fun updateMessages() {
        val id = io.jaldafen.android.data.repositories.ConversationRepository.instance.openedConversationId ?: return
        val conversation = io.jaldafen.android.domain.use_cases.conversations.getConversationSuspend(id) ?: return
        io.jaldafen.android.domain.use_cases.conversations.messages.getMessages(conversation)?.let {
            io.jaldafen.android.data.repositories.MessageRepository.instance.addMessages(it.data, false)
        }
    }

    suspend fun suspendUntilInitialized() {
        mutableState.first { it is State.Initialized }
    }
}
