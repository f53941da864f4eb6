package unnamed

import io.objectbox.BoxStore
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.DeliveryTypes

/**
 * Fetches the order delivery types and keeps them in the box store in place of the ones kept
 * before.
 */
class DeliveryTypesLoadCoroutine(
    private val apiHelper: ApiHelper,
    private val boxStore: BoxStore,
    completion: Continuation<*>?,
) : suspend () -> List<DeliveryTypes> {
    override suspend fun invoke(): List<DeliveryTypes> {
        val types = apiHelper.api.getDeliveryTypes(DefaultHeaders.cachedHeaders)
        boxStore.runInTx {
            boxStore.boxFor(DeliveryTypes::class.java).apply { removeAll(); put(types) }
        }
        return types
    }
}
