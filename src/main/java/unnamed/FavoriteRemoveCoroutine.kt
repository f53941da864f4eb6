/*
 * Looks up a product's position in the favorites list on the Default dispatcher, then posts a
 * scroll to that position on the list view. Nothing happens when there is no binding, the adapter
 * is not a FavoritesAdapter, or no item matches.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.albevio.rolly.ui.activities.main.favorites.FavoritesFragment

class FavoriteRemoveCoroutine(private val fragment: FavoritesFragment, private val id: Long) {
    private suspend fun removeFavorite() {
        val b = fragment.binding ?: return
        val product = b.recyclerView.adapter as? FavoritesAdapter ?: return
        val position = withContext(Dispatchers.Default) { FavoriteIndexCoroutine(product, id).pos() }
        if(position >= 0)
            b.recyclerView.post(ScrollToPositionRunnable(product, position))
    }

    suspend fun remove() {
        removeFavorite()
    }
}
