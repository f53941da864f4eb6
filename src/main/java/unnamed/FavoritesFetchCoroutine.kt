package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.recyclerview.widget.DiffUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.albevio.rolly.data.Favorite
import ru.albevio.rolly.data.Product

private suspend fun FlowCollector<Result<FavoritesState>>.fetchFavorites(viewModel: FavoritesViewModel) {
    val appConfig: AppConfig = viewModel.appConfig
    val favorites: List<Favorite> = appConfig.favorites()

    val products: List<Product> = if (favorites.isNotEmpty()) {
        // Deleted favorites are dropped; if every favorite is deleted, no product query runs and
        // the list stays empty.
        val ids = favorites.filter { !it.deleted }.map { it.id }
        if (ids.isEmpty()) {
            emptyList<Product>()
        } else {
            val query = appConfig.boxStore.boxFor(Product::class.java).get(ids)
            query
        }
    } else {
        emptyList<Product>()
    }

    // Larger lists are built on a background dispatcher.
    val localItems: ArrayList<FavoriteItem> = if (products.size >= 10) {
        withContext(Dispatchers.Default) {
            loadLocalFavorites(viewModel, products)
        }
    } else {
        viewModel.buildLocalList(products)
    }

    // The stored list is emitted first with no diff, so it shows before the server merge below
    // emits again.
    emit(
        Result.Success(
            FavoritesState(
                items = localItems,
                diff = null as DiffUtil.DiffResult?,
            )
        )
    )

    // Only signed-in users get their favorites merged with the server copy.
    val hasAuth: String? = DefaultHeaders.cachedHeaders["User-Authorization"]
    // Only the presence of the header is checked; its value is never read.
    if (hasAuth != null) {
        withContext(Dispatchers.Default) {
            mergeFavorites(viewModel, localItems)
        }
    }
}

/**
 * Runs fetchFavorites as the block of a liveData: each state it emits becomes the LiveData's value.
 */
class FavoritesFetchCoroutine(
    private val viewModel: FavoritesViewModel,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<FavoritesState>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<FavoritesState>>) {
        FlowCollector<Result<FavoritesState>> { scope.emit(it) }.fetchFavorites(viewModel)
    }
}
