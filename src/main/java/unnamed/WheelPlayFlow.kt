/*
 * A flow that, each time it is collected, plays the wheel through the API inside safeCall. Along
 * the way it records a tracking event, then emits the single Result that safeCall returns.
 */
package unnamed

import com.my.tracker.MyTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.albevio.rolly.data.WheelPlayResult

class WheelPlayFlow(private val wheelViewModel: WheelViewModel) : Flow<Result<WheelPlayResult?>> {
    override suspend fun collect(collector: FlowCollector<Result<WheelPlayResult?>>) {
        val wheelPlayResult = wheelViewModel.apiHelper.safeCall<WheelPlayResult?> {
            val wheelPlay = wheelViewModel.apiHelper.api.playWheel(DefaultHeaders.cachedHeaders)
            val storage = wheelViewModel.currentSettings
            // Every tracking event carries the city ID, and the user ID is added only when it is
            // set.
            if (storage.userId != null) {
                MyTracker.trackEvent("WheelPlayEvent", mapOf(
                    "cityId" to storage.cityId.toString(),
                    "userId" to storage.userId.toString()
                ))
            } else {
                MyTracker.trackEvent("WheelPlayEvent", mapOf("cityId" to storage.cityId.toString()))
            }
            // The play response is the value of the block, so the event is tracked before
            // safeCall's result is emitted.
            wheelPlay
        }
        collector.emit(wheelPlayResult)
    }
}
