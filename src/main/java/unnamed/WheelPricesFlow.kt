/*
 * A flow that, each time it is collected, requests the wheel prices through the dispatcher's API
 * inside safeCall with the cached headers. It emits the one value that safeCall returns.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WheelPricesFlow(private val menuViewModel: MenuViewModel) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val wheelPrices = menuViewModel.dispatcher.safeCall<Any?> {
            menuViewModel.dispatcher.api.getWheelPrices(DefaultHeaders.cachedHeaders)
        }
        collector.emit(wheelPrices)
    }
}
