/*
 * Loops until the coroutine stops. Each pass takes an event from logic, derives two values from
 * 6.0f and 1.0f, and passes them to logic.b.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class MouseWheelEventsCollector(
    private val logic: px4
) {
    suspend operator fun CoroutineScope.invoke() = try {
        while (coroutineContext.isActive) {
            val event = logic.e.J() as px4.a
            val optionSelect = logic.d.I0(6.0f)
            val optionDeselect = logic.d.I0(1.0f)
            logic.b(logic.a, event, optionSelect, optionDeselect)
        }
    } finally {
        // Runs on cancellation or any exception too, so g is cleared however the loop ends.
        logic.g = null
    }
}
