package unnamed

import io.objectbox.Box
import io.objectbox.BoxStore
import ru.albevio.rolly.data.Favorite
import ru.albevio.rolly.data.Product

/**
 * The favourites kept in the ObjectBox store, with an in-memory copy of their list. The box is
 * opened on first use.
 */
class AppConfig(@JvmField val boxStore: BoxStore) {
    /** The favourites' box. */
    val box: Box<Favorite> by lazy { boxStore.boxFor(Favorite::class.java) }

    /** The same box under the name the clearing code uses. */
    val favoritesBox: Box<Favorite> get() = box

    /** The in-memory list, read from the box on first use. */
    val favorites: MutableList<Favorite> by lazy { ArrayList(box.all) }

    /** The in-memory list under the name the clearing code uses. */
    val favoritesList: MutableList<Favorite>? get() = favorites

    /** A copy of the favourites list, including the ones marked deleted. */
    fun favorites(): List<Favorite> = ArrayList(favorites)

    /** The favourite of the product with this entity id, or null. */
    fun getFavorite(id: Long): Favorite? = favorites.firstOrNull { it.id == id }

    /** Marks the favourite deleted in the list and the box. */
    fun markDeleted(favorite: Favorite) {
        favorite.markDeleted()
        box.put(favorite)
    }

    /** Removes the favourite with this id from the list and the box. */
    fun deleteById(id: Long) {
        favorites.removeAll { it.id == id }
        box.remove(id)
    }

    /**
     * Replaces the stored favourites with the server's list of favourite products: each becomes a
     * synced favourite, and the products are kept in the product box so the list can be shown
     * offline.
     */
    fun saveFavorites(favorites: List<Product>, dbHelper: AppStateContract) {
        val saved = favorites.map { Favorite(it.id, it.productId, true, false) }
        boxStore.runInTx {
            box.removeAll()
            box.put(saved)
            dbHelper.boxStore.boxFor(Product::class.java).put(favorites)
        }
        this.favorites.clear()
        this.favorites.addAll(saved)
    }
}
