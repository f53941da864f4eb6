package unnamed

/**
 * Накапливает сумму значений, которые возвращает step
 */
class FloatAccumulator(
    val steps: Int,
    val step: suspend (value: Float) -> Float
) {
    var total = 0f

    /**
     * Each call adds step's result for value to total, which starts at zero.
     */
    suspend fun accumulate(value: Float) {
        val delta = step(value)
        total += delta
    }
}
