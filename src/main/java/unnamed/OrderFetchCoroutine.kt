/*
 * Fetches the order with the stored id from apiContext.api, passing the cached default headers,
 * and returns it as the result.
 */
package unnamed

import io.objectbox.BoxStore
import ru.albevio.rolly.data.Order

internal class OrderFetchCoroutine(private val apiContext: ApiHelper, private val orderId: Long, private val repository: AppStateContract, private val boxStore: BoxStore) { suspend operator fun invoke(): Order = apiContext.api.getOrder(orderId, DefaultHeaders.cachedHeaders) }
