@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

/**
 * Re-collects upstream after each failure while the predicate allows it, so values emitted before
 * a failure reach the collector again.
 */
class RetryWhenFlow<T>(
    private val upstream: Flow<T>,
    private val retryPredicate: suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The predicate sees 0 for the first failure, then one more per retry; it is never reset.
        var attemptCount = 0L
        while (true) {
            // Попытка коллекции происходит внутри цикла; ошибка upstream возвращается, а не выбрасывается
            val cause = upstream.catchImpl(collector)
                // Если collect() завершился без исключения, выходим из цикла
                ?: return
            // Спрашиваем у предиката, стоит ли повторять
            if (collector.retryPredicate(cause, attemptCount)) {
                // Увеличиваем счетчик и возвращаемся к следующей итерации цикла
                attemptCount++
            } else {
                // Если предикат вернул false, пробрасываем исключение дальше
                throw cause
            }
        }
    }
}
