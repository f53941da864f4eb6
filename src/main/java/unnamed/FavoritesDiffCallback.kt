package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares a new favourites list with the old one, as the menu compares its rows.
 */
class FavoritesDiffCallback(newItems: List<FavoriteItem>, oldItems: List<FavoriteItem>) : DiffUtil.Callback() {
    private val rows = MenuDiffCallback(oldItems, newItems)

    override fun getOldListSize(): Int = rows.oldListSize
    override fun getNewListSize(): Int = rows.newListSize
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        rows.areItemsTheSame(oldItemPosition, newItemPosition)
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        rows.areContentsTheSame(oldItemPosition, newItemPosition)
}
