/*
 * Posts the cart list with shared API parameters and returns the response.
 */
package unnamed

import java.util.ArrayList

private suspend fun DataProvider.sendCartListJob(
    carts: ArrayList<Cart>,
): CartResponse {
    return api.sendCartList(carts, ApiConstants.params)
}
