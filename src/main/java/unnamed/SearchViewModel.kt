/*
 * Turns text posted to queryFlow into product search results exposed as LiveData. Terms are
 * debounced by 300 ms, blank terms and consecutive duplicates are dropped, and flatMapLatest
 * abandons a running search once a newer term arrives. Only priced products are kept, and matching
 * cart entries are linked to them.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.SearchRequest
import unnamed.AppStateContract as RollyStorage

class SearchViewModel(
    private val repository: ApiHelper,
    private val settings: RollyStorage
) : ViewModel() {
    val queryFlow: MutableLiveData<String> = MutableLiveData<String>()
    val results: LiveData<List<Product>> = queryFlow.asFlow()
        .debounce(300)
        .filter { it.trim().isNotEmpty() }
        .distinctUntilChanged()
        .flatMapLatest { term ->
            val trimmed = term.trim()
            // Queries of two characters or fewer yield no results
            if (trimmed.length <= 2) {
                return@flatMapLatest flowOf(emptyList<Product>())
            }
            val result = this@SearchViewModel.repository.safeCall { repository.api.searchMenu(SearchRequest(trimmed), DefaultHeaders.requestHeaders) }
            // Any result that is not a success becomes an empty list, so observers cannot tell a
            // failure from having no matches.
            if (result !is Result.Success) return@flatMapLatest flowOf(emptyList<Product>())

            var data = result.data
            val cart = settings.localCache
            if (data.isNotEmpty()) {
                // Products with a null or non-positive price are removed; for example, a price of
                // 0.0 is excluded.
                data = data.filter { val price = it.price; price != null && price > 0.0 }
                // Link found products with the matching cart entries
                if (data.isNotEmpty()) {
                    cart.items.forEach { cartItem ->
                        if (cartItem.count > 0) {
                            data.firstOrNull { it.productId == cartItem.productId }
                                ?.let { matched ->
                                    cartItem.product = matched
                                    matched.quantity = cartItem.count
                                }
                        }
                    }
                }
            }
            flowOf(data)
        }
        .asLiveData()
}
