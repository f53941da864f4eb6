package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * A list of favourite rows to show, with what changed from the list shown before (null: replace
 * the list as a whole).
 */
class FavoritesState(
    @JvmField val items: ArrayList<FavoriteItem>,
    @JvmField val diff: DiffUtil.DiffResult?,
)
