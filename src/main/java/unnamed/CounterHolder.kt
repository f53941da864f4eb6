package unnamed

/**
 * Carries the productId whose counter is shown again even when it did not change; the counter
 * code clears it once used.
 */
open class CounterHolder(@JvmField var counterId: Long?)
