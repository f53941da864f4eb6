package unnamed

import ru.albevio.rolly.data.BasketExtRequest
import ru.albevio.rolly.data.BasketExtResponse
import ru.albevio.rolly.data.Product

/**
 * обновить корзину
 * @param items товары корзины для отправки на сервер
 * @return current cart from server
 */
class FetchBasketCoroutine(
    private val viewModel: CartViewModel,
    private val items: ArrayList<Product>
) {
    /**
     * Sends the merged cart and returns the server's version of it, using the cached header set.
     */
    suspend fun run(): BasketExtResponse =
        viewModel.api.api.getBasketExt(
            BasketExtRequest(items), DefaultHeaders.cachedHeaders
        )

}
