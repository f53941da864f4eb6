package unnamed

import ru.albevio.rolly.data.BasketExtRequest
import ru.albevio.rolly.data.BasketExtResponse
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.PutBasketItem

/**
 * обновить корзину
 * @param items товары корзины для отправки на сервер
 * @return current cart from server
 */
class FetchBasketCoroutine(
    private val viewModel: CartViewModel,
    private val items: ArrayList<PutBasketItem>
) {
    /**
     * Sends the merged cart and returns the server's version of it, using the cached header set.
     */
    suspend fun run(): BasketExtResponse =
        viewModel.api.api.getBasketExtendedForItems(
            BasketExtRequest(items), DefaultHeaders.cachedHeaders
        )

}
