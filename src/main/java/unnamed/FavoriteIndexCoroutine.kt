/*
 * Finds the adapter index of the product item with the given id, or returns -1 when no product
 * item matches.
 */
package unnamed

class FavoriteIndexCoroutine(val adapter: FavoritesAdapter, private val id:Long){
    private fun findPos():Int{
        var index = 0
        for (product in adapter.items) {
            if (product.id == id && product.type == ItemType.Product)
                return index
            index++
        }
        return -1
    }

    fun pos():Int{
        return findPos()
    }
}
