package unnamed

class WorkConstraintsListener(
    private val tracker: br8,
    private val workSpec: ys8,
    private val constraintsCallback: td5
) {

    /**
     * Every tracker value for workSpec reaches the callback together with the spec.
     */
    suspend fun listen() {
        tracker.b(workSpec).collect(ConstraintsEmitter(constraintsCallback, workSpec))
    }

    class ConstraintsEmitter(
        private val constraintsCallback: td5,
        private val workSpec: ys8
    ) : kq2<f81> {
        override suspend fun emit(value: f81) {
            constraintsCallback.a(workSpec, value)
        }
    }
}
