/*
 * Runs StoryUseCases.addToCart for one product, taking storage and the API helper from the view
 * model and passing null as the last argument.
 */
package unnamed

import ru.albevio.rolly.data.Product
import unnamed.ProductDetailViewModel as ProductViewModelState

class AddToCartAction(
    private val viewModel: ProductViewModelState,
    private val cartRepository: CountersViewModel,
    private val product: Product
) {

    suspend operator fun invoke() {
        val storage = viewModel.storage
        val api = viewModel.apiHelper
        StoryUseCases.addToCart(storage, api, cartRepository, product, null)
    }

}
