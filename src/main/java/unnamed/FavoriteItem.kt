package unnamed

/**
 * A row of a product list shown by FavoritesAdapter: its kind, and the id of what it shows.
 */
abstract class FavoriteItem {
    abstract val id: Long
    abstract val type: ItemType
}
