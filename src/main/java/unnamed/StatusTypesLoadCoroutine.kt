package unnamed

import io.objectbox.BoxStore
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.Status

/**
 * Fetches the order status types and keeps them in the box store in place of the ones kept
 * before.
 */
class StatusTypesLoadCoroutine(
    private val apiHelper: ApiHelper,
    private val boxStore: BoxStore,
    completion: Continuation<*>?,
) : suspend () -> List<Status> {
    override suspend fun invoke(): List<Status> {
        val statuses = apiHelper.api.getOrderStatusTypes(DefaultHeaders.cachedHeaders)
        boxStore.runInTx {
            boxStore.boxFor(Status::class.java).apply { removeAll(); put(statuses) }
        }
        return statuses
    }
}
