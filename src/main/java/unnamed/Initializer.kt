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

    suspend fun suspendUntilInitialized() {
        mutableState.first { it is State.Initialized }
    }
}
