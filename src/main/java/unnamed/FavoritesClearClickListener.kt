package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.albevio.rolly.ui.activities.main.favorites.FavoritesFragment

/**
 * The favourites screen's clearing button: clears the stored favourites (and the server's, for a
 * signed-in user), then empties the list, which brings up the empty state.
 */
class FavoritesClearClickListener(private val fragment: FavoritesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            ClearFavoritesCoroutine(viewModel.api, viewModel.storage, null).invoke(this)
            val adapter = fragment.binding?.recyclerView?.adapter as? FavoritesAdapter ?: return@launch
            val count = adapter.items.size
            adapter.items.clear()
            adapter.notifyItemRangeRemoved(0, count)
        }
    }
}
