/*
 * Collects a channel-based flow: produceImpl starts the producer in the given scope, and emitAll
 * forwards each received element to the collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
internal suspend fun ChannelFlow<Any>.channelFlowCollect(
    scope: CoroutineScope,
    collector: FlowCollector<Any>,
) {
    val scopedChannel = produceImpl(scope)
    collector.emitAll(scopedChannel)
}
