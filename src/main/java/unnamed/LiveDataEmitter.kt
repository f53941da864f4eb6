/*
 * Adapts a LiveDataScope into a FlowCollector by forwarding each value to it.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector

class LiveDataEmitter<T>(private val emitter: LiveDataScope<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        emitter.emit(value)
    }
}
