package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import io.objectbox.BoxStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.data.CartItem
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.RepeatOrderData
import ru.albevio.rolly.data.Suggest

/**
 * The cart screen's state: the store and server it works with, the repeated order it was opened
 * with, the suggestions and the service fee the server last gave.
 */
class CartViewModel(
    @JvmField val storage: AppStateContract,
    @JvmField val api: ApiHelper,
) : ViewModel() {
    /** The store of the suggestions; the cart's items are kept by the storage's cart. */
    lateinit var boxStore: BoxStore

    constructor(storage: AppStateContract, api: ApiHelper, boxStore: BoxStore) : this(storage, api) {
        this.boxStore = boxStore
    }

    /** The sign-in state the checkout button follows. */
    @JvmField val session = CartSession(storage)

    /** The repeated order the cart was opened with, from the arguments. */
    @JvmField var origin: RepeatOrderData? = null

    /** Whether the checkout button may be enabled. */
    @JvmField var checkoutAllowed = true

    /** Tells this cart's own counter changes from other screens': the time of its last change. */
    @JvmField var sourceId = 0L

    @JvmField var checkoutId = 0L
    var suggests: List<Suggest?>? = null
    var serviceFee = 0L
    var loaded = false
    var lastChangeTime = 0L
        set(value) {
            field = value
            sourceId = value
        }
    var lastCount = 0

    val apiHelper: ApiHelper get() = api
    val repeatOrder: RepeatOrderData? get() = origin

    /** Cart rows for products: each product once, with its quantity (at least 1). */
    fun toCartItems(products: List<Product>): ArrayList<CartItem> {
        val items = ArrayList<CartItem>(products.size)
        for (product in products) {
            val id = if (product.productId > 0) product.productId else product.id
            val count = maxOf(product.quantity, product.count, 1)
            val existing = items.firstOrNull { it.productId == id }
            if (existing != null) existing.count += count
            else items += CartItem(id, count, product.frontProductId, product, true)
        }
        return items
    }

    /**
     * The rows the cart shows for items: the totals first, then the items, then the suggestions.
     * The discount is what the discounted products cost. Null when there are no items.
     */
    fun buildState(items: List<CartItem>?, suggests: List<Suggest?>?): ShapeData? {
        if (items.isNullOrEmpty()) return null
        var total = 0.0
        var discount = 0.0
        var count = 0
        val rows = ArrayList<CartRow>(items.size + 2)
        rows += TotalRow(0.0, 0.0, 0)
        for (item in items) {
            val price = item.product?.price?.toDouble() ?: 0.0
            total += price * item.count
            if (item.product?.hasDiscount() == true) discount += price * item.count
            count++
            rows += CartItemRow(item)
        }
        (rows[0] as TotalRow).apply { this.total = total; this.discount = discount; this.count = count }
        val shown = suggests?.filterNotNull().orEmpty().filter { s -> items.none { it.productId == s.id } }
        if (shown.isNotEmpty()) rows += SuggestRow(shown)
        return ShapeData(rows, total, discount, null)
    }

    /** Tells the other screens the cart's new count and total. */
    fun postCounter(counters: CountersViewModel?) {
        val cart = storage.localCache
        counters?.counter?.postValue(Counter(cart.totalQuantity, cart.totalPrice, sourceId, null, null))
    }
}

/**
 * What the cart knows about the user: signed in (1), known but to be confirmed again (2), or not
 * signed in (0), and the phone.
 */
class CartSession(private val storage: AppStateContract) {
    fun getAuthState(): Int = when {
        DefaultHeaders.cachedHeaders["User-Authorization"] != null -> 1
        storage.restoreMode != 0 && !storage.userPhone.isNullOrEmpty() -> 2
        else -> 0
    }

    fun getPhone(): String? = storage.userPhone
}

/** A row of the cart. */
abstract class CartRow

/** The cart's totals row: the sum, what discounted products cost, and the number of items. */
class TotalRow(@JvmField var total: Double, @JvmField var discount: Double, @JvmField var count: Int) : CartRow()

/** An item of the cart. */
class CartItemRow(@JvmField val item: CartItem) : CartRow()

/** The row of products suggested to add. */
class SuggestRow(@JvmField var suggests: List<Suggest>) : CartRow()

/** The cart's rows with their totals. */
open class CartState(@JvmField val items: ArrayList<CartRow>, @JvmField val total: Double, @JvmField val discount: Double)

/** The rows and totals of the cart as a load gave them (minimum holds the total, maximum the discount). */
fun ShapeData.toState(): CartState = CartState(points, minimum, maximum)

/** New rows with the changes from the rows shown. */
open class CartUpdate(@JvmField val state: CartState, @JvmField val diff: DiffUtil.DiffResult)

/** New rows from the server with the changes from the stored ones shown first. */
class CartItemsUpdate(state: ShapeData, diff: DiffUtil.DiffResult) : CartUpdate(state.toState(), diff)

/** New suggestions, with their changes from the shown ones when there were any. */
class CartSuggestsUpdate(@JvmField val suggests: List<Suggest>, @JvmField val diff: DiffUtil.DiffResult?)

/** The changes between two lists of cart rows: items are the same by product, totals always. */
class CartDiffCallback(private val old: List<CartRow>, private val new: List<CartRow>) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size
    override fun getNewListSize() = new.size
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val a = old[oldPosition]
        val b = new[newPosition]
        return when {
            a is CartItemRow && b is CartItemRow -> a.item.productId == b.item.productId
            else -> a.javaClass == b.javaClass
        }
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val a = old[oldPosition]
        val b = new[newPosition]
        return a is CartItemRow && b is CartItemRow && a.item.count == b.item.count &&
            a.item.product?.price == b.item.product?.price
    }
}

/** The changes between two suggestion lists; valid when the new one differs at all. */
class SuggestDiffCallback(private val old: List<Suggest?>, private val new: List<Suggest>) : DiffUtil.Callback() {
    val valid: Boolean = old.size != new.size || old.indices.any { old[it]?.id != new[it].id || old[it]?.price != new[it].price }
    override fun getOldListSize() = old.size
    override fun getNewListSize() = new.size
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition]?.id == new[newPosition].id
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition]?.price == new[newPosition].price
}

/** The cart kept by the store. */
val AppStateContract.cartRepository: CartRepository get() = localCache

/** The suggestions kept by the store, null while there are none. */
var AppStateContract.savedSuggests: List<Suggest?>?
    get() = suggestions.takeIf { it.isNotEmpty() }
    set(value) = setSuggestions(value?.filterNotNull().orEmpty())

/** The partners kept by the store. */
val AppStateContract.partners: List<*> get() = partnersList

/** The pick-up points kept by the store. */
val AppStateContract.points: List<*> get() = pickPoints

/**
 * Sets an item's count, in the cart and on the server, as a coroutine block; delta is the change
 * of the count.
 */
class ChangeItemCountCoroutine(
    private val viewModel: CartViewModel,
    private val item: CartItem,
    private val count: Int,
    private val delta: Int,
    private val counters: CountersViewModel?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        changeItemCount(viewModel, item, count - delta, count, counters ?: CountersViewModel())
    }
}

/**
 * Adds a suggested product to the cart and the server's basket, as the block of a liveData that
 * emits the new cart item (null when it could not be added).
 */
class SuggestAddCoroutine(
    private val viewModel: CartViewModel,
    private val suggest: Suggest,
    private val counters: CountersViewModel?,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<CartItem?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<CartItem?>) {
        val product = StoryUseCases.productOf(suggest)
        val item = viewModel.storage.cartRepository.addProduct(product)
        viewModel.api.safeCall {
            viewModel.api.api.setBasketItemQuantity(item.productId.toString(), item.count, DefaultHeaders.cachedHeaders)
        }
        viewModel.postCounter(counters)
        scope.emit(item)
    }
}

/**
 * Builds the cart's rows again from the stored cart, after another screen changed it, as the
 * block of a liveData.
 */
class CartRowsUpdateCoroutine(
    private val viewModel: CartViewModel,
    private val rows: List<CartRow>,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<ShapeData?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<ShapeData?>) {
        scope.emit(viewModel.buildState(viewModel.storage.cartRepository.items, viewModel.suggests))
    }
}

/**
 * Removes an item from the cart and the server's basket, or the whole cart when item is null, as
 * the block of a liveData that emits true when done.
 */
class RemoveFromCartCoroutine(
    private val viewModel: CartViewModel,
    private val item: CartItem?,
    private val counters: CountersViewModel?,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Boolean>) {
        val cart = viewModel.storage.cartRepository
        val headers = DefaultHeaders.cachedHeaders
        if (item == null) {
            cart.clear()
            viewModel.api.safeCall { viewModel.api.api.clearBasket(headers) }
        } else {
            cart.removeItem(item.productId)
            viewModel.api.safeCall { viewModel.api.api.removeBasketItem(item.productId.toString(), headers) }
        }
        viewModel.postCounter(counters)
        scope.emit(true)
    }
}
