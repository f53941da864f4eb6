/*
 * Runs the start action on every collect, before any upstream value, letting it emit into the same
 * collector. The upstream is then collected directly, without the wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class OnStartFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend FlowCollector<T>.() -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The start action emits through a context-checking collector that is released afterwards
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            safeCollector.releaseIntercepted()
        }
        // Skipped when the action throws, because the exception propagates past the finally.
        upstream.collect(collector)
    }
}
