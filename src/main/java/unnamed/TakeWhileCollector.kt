/*
 * Passes values on while the predicate holds. At the first rejected value it throws
 * AbortFlowException, tagged with this collector, to stop upstream emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileCollector(
    private val predicate: TakeWhilePredicate,
    private val emitter: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (predicate.invoke(value)) {
            emitter.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
