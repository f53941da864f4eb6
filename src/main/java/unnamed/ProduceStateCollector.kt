/*
 * Runs a state producer inside a ProduceStateScopeImpl that wraps the given MutableState and the
 * coroutine context of the scope it is invoked with, so the producer writes to that state within
 * that context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

/**
 * Запускает продюсер состояния в области ProduceStateScope
 */
class ProduceStateCollector<T>(
    private val producer: suspend ProduceStateScope<T>.() -> Unit,
    private val state: MutableState<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val produceScope = ProduceStateScopeImpl(state, scope.coroutineContext)
        producer(produceScope)
    }
}
