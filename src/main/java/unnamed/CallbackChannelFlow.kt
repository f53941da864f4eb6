/*
 * Builds a flow whose producer coroutine runs a caller-supplied block against the ProducerScope
 * that feeds the channel. When operators change the context, capacity or overflow policy, create
 * builds a copy around the same block. Once the block returns, collectTo insists that the channel
 * is already closed for send.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
class CallbackChannelFlow<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * The copy keeps the same block, so a fused flow still runs the original producer code.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = CallbackChannelFlow(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
        // The block has to end in awaitClose, which keeps the channel open until it is closed
        if (!scope.isClosedForSend) {
            // Reached when the block returns with the channel still open; the exception fails the
            // collection instead of letting it end quietly.
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details."
            )
        }
    }
}
