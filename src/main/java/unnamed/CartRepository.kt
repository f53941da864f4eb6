/*
 * Keeps the shopping cart in memory as a list of cart items plus running totals for quantity and
 * price, and can write that list to cart.json in the app's files directory as JSON through Moshi.
 * At construction the list is loaded once: from the ObjectBox database when the "cartMigrate"
 * preference is still true, otherwise from the JSON file, otherwise empty. The suspend mutators
 * hold a shared Mutex while they update the list and the totals, and keep each Product's quantity
 * equal to its cart count. None of them writes the file, so saveCart, writeCartAsync or writeCart
 * must be called to persist changes.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.objectbox.BoxStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.sync.Mutex
import okio.buffer
import okio.sink
import okio.source
import ru.albevio.rolly.data.CartItem
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.ProductEntityInfo

class CartRepository(
    private val boxStore: BoxStore,
    context: android.content.Context,
    storeFactory: Moshi,
    preferences: SharedPreferences
) {

    /**
     * Moshi adapter built from the companion's List<CartItem> type, used by readCart and
     * writeCart.
     */
    private val cartItemsFlow: JsonAdapter<List<CartItem>> = storeFactory.adapter(cartItemType, Util.NO_ANNOTATIONS, null)
    private val cartFile = File(context.filesDir, "cart.json")
    /**
     * The suspend mutators and the locked path of writeCartAsync take this lock; clear and
     * writeCart do not.
     */
    private val dispatcher = Mutex()

    /**
     * Running totals changed step by step by the mutators; only the load in init and writeCart
     * with updateTotals recompute them from the items.
     */
    @JvmField
    var totalQuantity = 0
    @JvmField
    var totalPrice = 0.0

    @Volatile
    @JvmField
    var items: ArrayList<CartItem>

    init {
        // Defaults to true, so a first run with no stored flag performs the database migration.
        val shouldMigrate = preferences.getBoolean("cartMigrate", true)

        if (shouldMigrate) {
            // The flag is set to false before migrating, so the migration is tried at most once,
            // whatever its outcome.
            preferences.edit().putBoolean("cartMigrate", false).apply()
        }

        items = if (shouldMigrate) {
            // One-time migration of the cart from the database
            totalQuantity = 0
            totalPrice = 0.0

            val cartBox = boxStore.boxFor(CartItem::class.java)
            val builder = cartBox.query()
            val query = builder.build()
            // Loads every stored CartItem row.
            val loaded = query.find()

            try {
                // A failure to close the query is logged and does not stop the load.
                query.close()
            } catch (error: Throwable) {
                Log.e("CartRepository", "query close error", error)
            }

            if (loaded.isNotEmpty()) {
                val productBox = boxStore.boxFor(Product::class.java)
                val ids = loaded.map { it.productId }

                // Bulk fetch by entity id; the loop below then matches on the Product's productId
                // field instead.
                val products = productBox.get(ids)

                val iterator = loaded.iterator()
                while (iterator.hasNext()) {
                    val cartItem = iterator.next()
                    var product: Product? = null

                    if (cartItem.productId > 0) {
                        for (item in products) {
                            if (item.productId == cartItem.productId) {
                                product = item
                                break
                            }
                        }
                    }

                    // When no fetched product has a matching productId, the stored value is looked
                    // up as an entity id; on a hit, the item is rewritten to carry that product's
                    // productId and saved back to the box.
                    if (product == null) {
                        val productQueryBuilder = productBox.query()
                        productQueryBuilder.equal(ProductEntityInfo.id, cartItem.productId)
                        val query = productQueryBuilder.build()
                        product = query.findFirst()
                        try {
                            query.close()
                        } catch (error: Throwable) {
                            Log.e("CartRepository", "query close error", error)
                        }

                        if (product != null) {
                            cartItem.productId = product.productId
                            cartBox.put(cartItem)
                        }
                    }

                    // Items with no product, or with a null or non-positive price, are dropped
                    // from the in-memory list only; their database rows stay.
                    if (product == null || (product.price ?: 0f) <= 0f) {
                        iterator.remove()
                        continue
                    }

                    cartItem.product = product
                    val count = cartItem.count
                    totalQuantity += count
                    // Float price times count is added to the Double total, e.g. price 2.5 and
                    // count 3 add 7.5.
                    product.price?.let { totalPrice += it * count }
                }
            }

            (loaded as? ArrayList<CartItem>) ?: ArrayList(loaded)
        } else if (cartFile.exists()) {
            // Every item's count is added to the quantity, even when no product is found for it,
            // while only priced products add to the sum.
            val saved = readCart()
            var sum = 0.0
            var quantity = 0

            for (item in saved) {
                quantity += item.count

                val product = item.product
                    ?: boxStore.boxFor(Product::class.java).get(item.productId).also { item.product = it }

                if (product != null) {
                    val price = product.price
                    if (product.quantity != item.count) {
                        product.quantity = item.count
                    }
                    if (price != null) sum += price * item.count
                }
            }

            totalPrice = sum
            totalQuantity = quantity
            saved
        } else {
            ArrayList()
        }
    }

    private fun readCart(): ArrayList<CartItem> {
        // A missing file has length 0, so in practice this returns an empty list whenever the file
        // does not exist.
        if (!cartFile.exists() && cartFile.length() <= 0) {
            return ArrayList()
        }
        return try {
            // A null parse result throws through !!, and it is caught like any other read error,
            // so a broken file yields an empty cart.
            FileInputStream(cartFile).source().buffer().use { source ->
                val list = cartItemsFlow.fromJson(JsonReader.of(source))!!
                (list as? ArrayList<CartItem>) ?: ArrayList(list)
            }
        } catch (error: Throwable) {
            Log.e("CartRepository", "loadList error", error)
            ArrayList()
        }
    }


    /**
     * Adds one unit of the product; for example, an existing item with count 2 becomes 3, and the
     * passed product's quantity becomes 3.
     */
    suspend fun addProduct(product: Product): CartItem {
        dispatcher.lock()
        try {
            totalQuantity += 1
            product.price?.let { totalPrice += it }
            // The quantity is set to 1 first for a new item; below it is overwritten for an
            // existing item.
            if (product.quantity != 1) {
                product.quantity = 1
            }

            val cart = items
            val productId = product.productId
            var cartItem: CartItem? = null
            for (item in cart) {
                if (item.productId == productId) {
                    cartItem = item
                    break
                }
            }

            if (cartItem == null) {
                // A new item starts with count 1 and holds the passed product; an existing item
                // keeps its own product object.
                cartItem = CartItem(
                    productId,
                    1,
                    product.frontProductId,
                    product,
                    false
                )
                cart.add(cartItem)
            } else {
                cartItem.count = cartItem.count + 1
                product.quantity = cartItem.count
            }

            return cartItem
        } finally {
            dispatcher.unlock()
        }
    }


    /**
     * Runs without the lock and deletes the saved file, so the cleared state also persists.
     */
    fun clear() {
        totalQuantity = 0
        totalPrice = 0.0
        items.clear()
        cartFile.delete()
    }

    suspend fun removeItem(productId: Long) {
        dispatcher.lock()
        try {
            val cart = items
            // An unknown productId changes nothing.
            val index = cart.indexOfFirst { it.productId == productId }
            if (index < 0) {
                return
            }

            val item = cart.removeAt(index)
            val count = item.count
            totalQuantity -= count

            var product = item.product
            if (product == null) {
                product = boxStore.boxFor(Product::class.java).get(productId)
                if (product != null) {
                    item.product = product
                }
            }

            // Subtracts price times the removed count; the product's quantity is left unchanged.
            product?.price?.let { totalPrice -= it * count }
        } finally {
            dispatcher.unlock()
        }
    }


    /**
     * Zeroes an item without removing it from the list, using initialItem when the list holds no
     * match.
     */
    suspend fun resetItemQuantity(initialItem: CartItem?, productId: Long) {
        dispatcher.lock()
        try {
            val cartItem = items.firstOrNull { it.productId == productId } ?: initialItem
            if (cartItem == null) {
                return
            }
            val count = cartItem.count
            totalQuantity -= count

            var product = cartItem.product
            if (product == null) {
                product = boxStore.boxFor(Product::class.java).get(productId)
                if (product != null) {
                    cartItem.product = product
                }
            }

            if (product != null) {
                val price = product.price
                product.quantity = 0

                if (price != null) {
                    totalPrice -= price * count
                    // The total is clamped at zero.
                    if (totalPrice < 0.0) {
                        totalPrice = 0.0
                    }
                }
            }

            cartItem.count = 0
            cartItem.synced = false
        } finally {
            dispatcher.unlock()
        }
    }


    /**
     * quantity is the new absolute count, while delta is applied to the totals without being
     * checked against the old count; for example, price 100 going from 2 to 5 with delta 3 adds 3
     * to the quantity and 300 to the price.
     */
    suspend fun updateItemQuantity(
        initialItem: CartItem?,
        initialProduct: Product?,
        productId: Long,
        quantity: Int,
        delta: Int
    ): Double {
        dispatcher.lock()
        try {
            var cartItem = initialItem
            var product = initialProduct

            for (item in items) {
                if (item.productId == productId) {
                    cartItem = item
                    break
                }
            }

            totalQuantity += delta
            (cartItem?.product)?.let { product = it }

            if (product == null) {
                val loaded = boxStore.boxFor(Product::class.java).get(productId)
                if (loaded != null) {
                    product = loaded
                    loaded.quantity = quantity
                    cartItem?.product = loaded
                }
            }

            product?.let { currentProduct ->
                currentProduct.price?.let { totalPrice += it * delta }
                if (currentProduct.quantity != quantity) {
                    currentProduct.quantity = quantity
                }
            }

            // When no cart item is found and initialItem is null, only the totals and the product
            // change.
            cartItem?.count = quantity
            cartItem?.synced = false
            return totalPrice
        } finally {
            dispatcher.unlock()
        }
    }


    /**
     * Persists the current list under the lock without recomputing the totals.
     */
    suspend fun saveCart() {
        writeCartAsync(items, false, true)
    }

    suspend fun writeCartAsync(
        list: List<CartItem>,
        updateTotals: Boolean,
        locked: Boolean
    ): Boolean {
        // Callers that already hold the Mutex must pass locked=false, because kotlinx Mutex is not
        // reentrant and locking it again would suspend forever.
        if (!locked) {
            return writeCart(list, updateTotals)
        }

        dispatcher.lock()
        try {
            return writeCart(list, updateTotals)
        } finally {
            dispatcher.unlock()
        }
    }


    /**
     * With updateTotals, recomputes both totals from list, sets each product's quantity to its
     * count and refills items with list before writing.
     */
    fun writeCart(list: List<CartItem>, updateTotals: Boolean): Boolean {
        if (updateTotals) {
            var sum = 0.0
            var quantity = 0

            for (item in list) {
                val count = item.count
                quantity += count

                val product = item.product
                    ?: boxStore.boxFor(Product::class.java).get(item.productId).also { item.product = it }

                if (product != null) {
                    product.price?.let { sum += it * count }
                    product.quantity = count
                }
            }

            totalPrice = sum
            totalQuantity = quantity

            items.clear()
            items.addAll(list)
        }

        return try {
            // Opened in overwrite mode, so the file is truncated before the new JSON is written.
            val stream = FileOutputStream(cartFile, false).sink()
            stream.buffer().use { output ->
                cartItemsFlow.toJson(JsonWriter.of(output), list)
            }
            true
        } catch (error: Throwable) {
            // Any write error is swallowed, and the caller only gets false.
            false
        }
    }

    companion object {
        /**
         * Runtime type for List<CartItem> that Moshi needs to build the generic list adapter.
         */
        private val cartItemType = Types.newParameterizedType(List::class.java, CartItem::class.java)
    }
}
