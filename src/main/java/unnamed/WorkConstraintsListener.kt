/*
 * Bridges WorkManager's constraint tracking to a callback. listen collects the Flow that the
 * tracker returns for one WorkSpec, and ConstraintsEmitter passes each emitted ConstraintsState,
 * together with that WorkSpec, to the listener. As with any Flow collection, listen suspends until
 * the flow completes or the coroutine is cancelled.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState as f81
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as td5
import androidx.work.impl.constraints.WorkConstraintsTracker as br8
import androidx.work.impl.model.WorkSpec as ys8
import kotlinx.coroutines.flow.FlowCollector as kq2

class WorkConstraintsListener(
    private val tracker: br8,
    private val workSpec: ys8,
    private val constraintsCallback: td5
) {

    suspend fun listen() {
        tracker.track(workSpec).collect(ConstraintsEmitter(constraintsCallback, workSpec))
    }

    class ConstraintsEmitter(
        private val constraintsCallback: td5,
        private val workSpec: ys8
    ) : kq2<f81> {
        override suspend fun emit(value: f81) {
            constraintsCallback.onConstraintsStateChanged(workSpec, value)
        }
    }
}
