package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.albevio.rolly.data.Product

/**
 * The product card's cart button: puts one of the product in the cart, in the card's view scope.
 */
class AddToCartClickListener(
    private val fragment: ProductDetailFragment,
    private val product: Product,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val counters = fragment.sharedViewModel.value as CountersViewModel
        val viewModel = fragment.viewModel ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            AddToCartAction(viewModel, counters, product)()
        }
    }
}
