/*
 * Lets a coroutine builder run the removal of one favourite: each call builds a new
 * FavoriteRemoveCoroutine for the fragment and id and waits for remove.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.ui.activities.main.favorites.FavoritesFragment

/**
 * Runs FavoriteRemoveCoroutine as a coroutine block.
 */
class FavoriteRemoveBlock(private val fragment: FavoritesFragment, private val id: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FavoriteRemoveCoroutine(fragment, id).remove()
    }
}
