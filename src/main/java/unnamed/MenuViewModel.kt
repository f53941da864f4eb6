/*
 * Builds the menu list shown on screen and keeps the data behind it fresh. Products and categories
 * are read from ObjectBox, and network jobs run through dispatcher.safeCall when local data is
 * missing or a refresh is forced. The resulting list is flat: each category header is followed by
 * its products, and cart counts are then merged into it. categoryCache is filled by loadCategories
 * and read by buildProductItems, and finished lists go out on productsSharedFlow. Push token
 * registration, reference-data sync and wheel status follow the same pattern of reading settings
 * first and calling the network only when needed.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import io.objectbox.BoxStore
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.albevio.rolly.data.Category
import ru.albevio.rolly.data.CategoryEntityInfo
import ru.albevio.rolly.data.City
import ru.albevio.rolly.data.DeliveryTypes
import ru.albevio.rolly.data.DictionaryEntry
import ru.albevio.rolly.data.DictionaryEntryEntityInfo
import ru.albevio.rolly.data.ExternalUrl
import ru.albevio.rolly.data.Menu
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.ProductEntityInfo
import ru.albevio.rolly.data.Status
import ru.albevio.rolly.data.WheelStatus

class MenuViewModel(
    val settings: AppStateContract,
    val dispatcher: ApiHelper,
    val boxStore: BoxStore,
    private val pushManager: AnalyticsTracker,
    val menuCallback: JsonAdapter<Menu>
) : BaseViewModel() {

    var lastLoadTime = 0L

    @Volatile
    var cacheTimestamp = 0L

    @Volatile
    var menuTimestamp = 0L

    var categoryCache: HashMap<Long, Category>? = null
    /**
     * Starts at 3000 and is replaced by updateWheelStatus only when the status carries a nonzero
     * goal.
     */
    var purchaseGoal = 3000
    @JvmField var pendingRequestId = 0L
    /**
     * Both values are read from settings once, at construction, so a later city change in settings
     * is not reflected here.
     */
    private val city = settings.city
    private val regionId = settings.cityId
    private val wheelStatus = ObservableValue<WheelStatus>()
    /** The user's unread notifications, set by refreshUnreadCount. */
    @JvmField val unreadCount = MutableLiveData(0)
    private val itemCount = ObservableValue(0)

    /**
     * With no replay, only collectors that are active at the time of emission receive
     * ProductsUpdated or CategoriesUpdated. Up to 256 events wait for slow collectors, after which
     * the oldest are dropped, so emit never suspends.
     */
    private val productsFlow = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 256,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val productsSharedFlow: SharedFlow<Any> = productsFlow.asSharedFlow()

    /**
     * Only stores the choice in settings; no list is rebuilt here.
     */
    fun applyFilter(deliveryType: DeliveryType) {
        settings.setDeliveryType(deliveryType)
    }

    /* =============================
    *  Push
    * ============================= */
    
    suspend fun sendPushToken() {
        // State 0 asks for a new token. State 1 sends the stored token only when userId is above
        // 0, with null counted as 0. State 3 always sends it. Any other state returns without
        // doing anything.
        var register = false
        var sendToken = false
        when (settings.pushState) {
            0 -> register = true
            1 -> sendToken = (settings.userId ?: 0L) > 0L
            3 -> sendToken = true
        }
        if (sendToken) {
            val token = settings.token
            if (!token.isNullOrEmpty()) {
                dispatcher.safeCall { SyncTokenCoroutine(settings, token, dispatcher).run() }
            } else {
                // без сохранённого токена запрашиваем новый
                register = true
            }
        }
        if (!register) return
        try {
            // The callback holds this view model. A failure to request a token is only logged, so
            // the suspend call never throws from here.
            pushManager.requestToken(PushTokenCallback(this))
        } catch (t: Throwable) {
            Log.e("PUSH", "get token error", t)
        }
    }

    /* =============================
     *  Region
     * ============================= */
    
    fun buildCitySelection(list: List<City>, city: City): CitySelection {
        // indexOf relies on City equality; a city not in the list falls back to position 0. For
        // example, with list [A, B, C], city B gives 1 and city D gives 0.
        val idx = list.indexOf(city)
        val selected = if (idx < 0) 0 else idx
        return CitySelection(ArrayList(list), selected)
    }

    /* =============================
    *  Layout
    * ============================= */
    
    /** Возвращает полный (категории+товары) список безопасно */
    suspend fun makeProductsList(): ArrayList<MenuListItem>? {
        // Products are sorted by orderNumber, because headers are inserted whenever the category
        // changes between neighbouring products.
        val builder = boxStore.boxFor(Product::class.java).query()
        builder.order(ProductEntityInfo.orderNumber)
        val query = builder.build()
        val productsList: List<Product> = query.find()
        try {
            query.close()
        } catch (t: Throwable) {
            Log.e("DB", "query close error", t)
        }
        // An empty store gives null rather than an empty list, and so does any failure while
        // building.
        if (productsList.isEmpty()) return null
    
        return try {
            val out = buildProductItems(
                products = productsList,
                cr = settings.localCache,
                syncCart = true,
            )
            // Emitted before returning. An exception from emit is caught below as well, so callers
            // then get null.
            productsFlow.emit(ProductsUpdated(out))
            out
        } catch (e: Throwable) {
            Log.e("MenuViewModel", "MenuViewModel makeProductsList error", e)
            null
        }
    }
    
    /* =============================
     *  External URLs
     * ============================= */
    
    suspend fun refreshExternalUrls(force: Boolean) {
        // без force обновляем только уже загруженные ссылки
        val need = force || boxStore.boxFor(ExternalUrl::class.java).count() > 0
        // Without force and with no stored URLs, nothing is fetched.
        if (!need) return
        dispatcher.safeCall(ExternalUrlsSaveJob(dispatcher, boxStore, null))
    }

    /* =============================
     *  Layout
     * ============================= */
    
    fun buildMenuItems(
        md: Menu,
        cr: CartRepository,
        syncCart: Boolean,
    ): ArrayList<MenuListItem> {
        val cats = md.categories ?: emptyList()
        val prods = md.items ?: emptyList()
    
        // --- build category by id map
        val catById = HashMap<Long, Category>((cats.size / 0.75 + 1.0).toInt()).apply {
            indexCategories(cats, this)
        }
    
        val out = ArrayList<MenuListItem>(prods.size + catById.size)
    
        // The -1 start makes the first product always look up a header. A header is added on every
        // change of category id, so a category split into two runs gets two headers.
        var lastCid = -1L
        for (p in prods) {
            // Reset so that only counts set by applyCartItems remain.
            p.quantity = 0
            val cid = p.categoryId ?: 0L
            if (cid != lastCid) {
                val c = catById[cid]
                lastCid = cid
                // первый товар неизвестной категории пропускается
                if (c == null) continue
                out += CategoryItem(c)
            }
            out += ProductItem(p)
        }
    
        applyCartItems(out, cr, syncCart)
        return out
    }
    
    /* =============================
     *  Coroutines
     * ============================= */
    
    suspend fun syncReferenceData(force: Boolean, counter: Int) {
        val api = dispatcher
        val s = settings
        val db = boxStore
    
        // Params/types
        if (!force && !db.boxFor(DictionaryEntry::class.java).isEmpty() && !s.userPhone.isNullOrEmpty()) {
            val builder = db.boxFor(DictionaryEntry::class.java).query()
            builder.equal(DictionaryEntryEntityInfo.cityId, s.cityId)
            val query = builder.build()
            val list: List<DictionaryEntry> = query.find()
            try {
                query.close()
            } catch (t: Throwable) {
                Log.e("DB", "query close error", t)
            }
    
            s.setDictionaryEntries(list)
        } else {
            api.safeCall { DictionariesLoadCoroutine(api, db, s).load() }
        }
    
        // Counters 0, 6, 12 and so on reload delivery types and statuses; other counters reload
        // them only when their box is empty.
        val every6 = (counter % 6) == 0
        if (every6 || db.boxFor(DeliveryTypes::class.java).isEmpty())
            api.safeCall(DeliveryTypesLoadCoroutine(api, db, null))
        // Points are reloaded only when settings already holds pick points.
        if (s.pickPoints.isNotEmpty()) api.safeCall { PointsLoadCoroutine(api, null, s)() }

        if (every6 || db.boxFor(Status::class.java).isEmpty()) {
            api.safeCall(StatusTypesLoadCoroutine(api, db, null))
        }
    }
    
    suspend fun refreshStatus(force: Boolean) {
        val s = settings
        // Partners are fetched when forced or when the list is empty. Suggestions follow the same
        // rule separately, so an unforced call can fetch one and skip the other.
        if (force || s.partnersList.isEmpty()) {
            val api = dispatcher
            api.safeCall(FetchSecondaryCoroutine(api, s.cityId, s, null))
        }
        if (!force && !s.suggestions.isNullOrEmpty()) return
        val api = dispatcher
        api.safeCall(FetchSuggestsCoroutine(api, s.cityId, s, null))
    }

    /* =============================
     *  Auth
     * ============================= */
    
    fun hasAuthorization(): Boolean {
        // Authorization is judged only by the cached header; when it is present, any stored wheel
        // status is applied as a side effect.
        val hasAuth = DefaultHeaders.cachedHeaders["User-Authorization"] != null
        val status = if (hasAuth) settings.wheelStatus else null
        status?.let { updateWheelStatus(it) }
        return hasAuth
    }

    fun updateWheelStatus(status: WheelStatus) {
        val goal = status.goalPurchase
        if (goal != null) {
            val intValue = goal.toInt()
            // A goal of 0 keeps the previous value; a goal of 5000 sets purchaseGoal to 5000.
            if (intValue != 0) purchaseGoal = intValue
        }
        wheelStatus.post(status)
    }
    
    /* =============================
     *  Internal helpers
     * ============================= */
    
    
    fun applyCartItems(
        out: ArrayList<MenuListItem>,
        cr: CartRepository,
        syncCart: Boolean
    ) {
        // Each positive cart entry scans the whole list for the first ProductItem with its id. The
        // type check keeps category items that share the id from matching.
        for (cartItem in cr.items) {
            // Only cart entries with a positive count are matched.
            if (cartItem.count > 0) {
                val id = cartItem.productId
                for (item in out) {
                    if (id == item.id && item is ProductItem) {
                        val prod = item.product
                        prod.quantity = cartItem.count
                        // With syncCart, an existing cart product only receives the count, and the
                        // list's product is attached only when the entry has none. Without it, the
                        // entry's product is always replaced by the list's product.
                        if (syncCart) {
                            val product = cartItem.product
                            if (product != null) product.quantity = cartItem.count else cartItem.product = prod
                        } else {
                            cartItem.product = prod
                        }
                        break
                    }
                }
            }
        }
    }
    
    fun indexCategories(src: List<Category>?, dst: HashMap<Long, Category>) {
        // Null or empty input leaves dst unchanged; a repeated id overwrites the earlier entry.
        if (src.isNullOrEmpty()) return
        for (c in src) dst[c.id] = c
    }
    
    suspend fun loadCategories(force: Boolean): List<Category>? {
        // Unforced calls try the database first. The network is tried whenever that result is
        // empty, and always when forced. A forced call that still has nothing falls back to the
        // database.
        var list: List<Category>? = if (force.not()) {
            val builder = boxStore.boxFor(Category::class.java).query()
            builder.order(CategoryEntityInfo.orderNumber)
            val query = builder.build()
            val found: List<Category> = query.find()
            try {
                query.close()
            } catch (t: Throwable) {
                Log.e("DB", "query close error", t)
            }
            found
        } else null
    
        if (list.isNullOrEmpty()) {
            val r = dispatcher.safeCall(CategoriesLoadBlock(dispatcher, boxStore))
            @Suppress("UNCHECKED_CAST")
            if (r is Result.Success) list = r.data as List<Category>
        }
        if ((list.isNullOrEmpty())&&force) {
            val builder = boxStore.boxFor(Category::class.java).query()
            builder.order(CategoryEntityInfo.orderNumber)
            val query = builder.build()
            list = query.find()
            try {
                query.close()
            } catch (t: Throwable) {
                Log.e("DB", "query close error", t)
            }
        }
        val map = categoryCache
            ?: HashMap<Long, Category>(((list?.size ?: 1) / 0.75 + 1.0).toInt()).also { categoryCache = it }
        indexCategories(list, map)
        return list
    }
    
    suspend fun buildProductItems(
        products: List<Product>,
        cr: CartRepository,
        syncCart: Boolean,
    ): ArrayList<MenuListItem> {
        val cache = categoryCache
        // Filling the cache here from the database lets the loop below find headers without
        // reaching the network.
        if ((cache == null || cache.isEmpty()) && products.isNotEmpty()) {
            loadCategories(false)
        }
        // loadCategories fills this same map instance, so lookups after a forced reload see the
        // new entries.
        val catCache: Map<Long, Category> = categoryCache ?: emptyMap()
    
        val out = ArrayList<MenuListItem>(products.size + catCache.size)
        var lastCid = -1L
        var reloaded = false
        var loadedCategories: List<Category>? = null
        var startHelper = false
    
        for (p in products) {
            p.quantity = 0
            var skip = false
            val cid = p.categoryId
    
            // смена категории
            if (cid == null || cid != lastCid) {
                lastCid = cid ?: 0L
                val cat = catCache[lastCid]
                if (cat != null) {
                    out += CategoryItem(cat)
                } else if (lastCid > 0L) {
                    // категория не найдена — один раз перезагружаем категории
                    if (!reloaded) {
                        loadedCategories = loadCategories(true)
                        reloaded = true
                    }
                    val late = catCache[lastCid]
                    if (late == null) skip = true else {
                        out += CategoryItem(late); startHelper = true
                    }
                }
                // если cid <= 0L — категорию не добавляем
            }
            if (!skip) out += ProductItem(p)
        }
    
        // Emitted only when some header was found after a reload, and before cart counts are
        // merged.
        if (startHelper && loadedCategories != null) productsFlow.emit(CategoriesUpdated(loadedCategories))
        applyCartItems(out, cr, syncCart)
        return out
    }
}
