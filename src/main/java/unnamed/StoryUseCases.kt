package unnamed

import android.content.Context
import io.objectbox.BoxStore
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.BasketInItem
import ru.albevio.rolly.data.Order
import ru.albevio.rolly.data.Partner
import ru.albevio.rolly.data.PickPoint
import ru.albevio.rolly.data.GeoCreateAddressRequest
import ru.albevio.rolly.data.CartItem
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.StoryData
import ru.albevio.rolly.data.PutBasketItem
import ru.albevio.rolly.data.Suggest

/**
 * Server calls shared by several screens and workers.
 */
object StoryUseCases {
    /**
     * The unread notification count; a reply without a count is an Error.
     */
    @JvmStatic
    suspend fun fetchUnreadCount(api: ApiHelper): Result<Int> =
        when (val result = api.getNotificationsUnreadCount(null)) {
            is Result.Success -> result.data.data?.count?.let { Result.Success(it) } ?: Result.Error(result.data.code ?: 0, null)
            is Result.Error -> result
            is Result.Failure -> result
            Result.Loading -> Result.Loading
        }

    /**
     * Loads one product from the server; null when it cannot be had.
     */
    @JvmStatic
    suspend fun loadProduct(caller: ApiHelper, productId: Long): Product? {
        val result = caller.safeCall { caller.api.getMenuItem(productId, DefaultHeaders.cachedHeaders) }
        return if (result is Result.Success) result.data else null
    }

    /**
     * Moves the addresses kept only on the device to the user's addresses on the server. Each one
     * created there is marked synced and keeps its server id; true when none is left behind.
     */
    @JvmStatic
    suspend fun migrateGeoAddress(caller: ApiHelper, storage: AppStateContract): Boolean {
        val userId = storage.userId ?: return false
        val box = storage.boxStore.boxFor(Address::class.java)
        var allMoved = true
        for (address in box.all) {
            if (address.synced == true && address.geoRemoteId != null) continue
            val lat = address.lat
            val lon = address.lon
            if (lat == null || lon == null) continue
            val request = GeoCreateAddressRequest(
                address.name, address.locality, address.district, address.street, address.house,
                address.flat, address.entrance, address.floor?.toString(), address.doorCode, lat, lon,
                address.formattedAddress, address.comment, address.isPrivateHouse
            )
            val result = caller.safeCall { caller.api.createAddress(userId, request, DefaultHeaders.cachedHeaders) }
            if (result is Result.Success) {
                address.geoRemoteId = result.data.data.id
                address.synced = true
                box.put(address)
            } else {
                allMoved = false
            }
        }
        return allMoved
    }
    /**
     * The signed-in user's favourite products on the server. The flag the favourites screen passes
     * (false) is not used here.
     */
    @JvmStatic
    suspend fun fetchRemoteFavorites(storage: AppStateContract, api: ApiHelper, force: Boolean): Result<List<Product>> =
        api.safeCall { api.api.getFavorites(DefaultHeaders.cachedHeaders) }

    /**
     * Adds the product (its entity id and productId) to the user's favourites on the server, in
     * the city the requests name; the server's answer, or null when it sent none.
     */
    @JvmStatic
    suspend fun addFavorite(caller: ApiHelper, id: Long, productId: Long, userId: Long?): Product? {
        val headers = DefaultHeaders.cachedHeaders
        val cityId = headers["X-City-Id"]?.toLongOrNull() ?: 0L
        return caller.api.addFavorite(productId, cityId, headers)
    }

    /** What the server is told about the user with a story view or click. */
    @JvmStatic
    fun storyData(storage: AppStateContract): StoryData =
        StoryData(storage.userId ?: 0L, "android", storage.cityId)

    /** Tells the server the user opened the story's link. */
    @JvmStatic
    suspend fun openStory(storyId: Long, api: ApiHelper, storage: AppStateContract) {
        api.safeCall { StoryClickCall(api, storyId, storyData(storage))() }
    }

    /** Tells the server the user saw the story. */
    @JvmStatic
    suspend fun markViewed(storyId: Long, api: ApiHelper, storage: AppStateContract) {
        api.safeCall { StoryViewCoroutine(api, storyId, storyData(storage))() }
    }

    /**
     * Puts one more of the product in the cart, saves the cart and tells the screens the new
     * counters; requestId is the productId of the screen's own change (null for none).
     */
    @JvmStatic
    suspend fun addToCart(storage: AppStateContract, api: ApiHelper, counters: CountersViewModel, product: Product, requestId: Long?) {
        val cart = storage.localCache
        cart.addProduct(product)
        cart.saveCart()
        counters.counter.postValue(Counter(cart.totalQuantity, cart.totalPrice, requestId, null, null))
    }

    // Cart

    /** What the server's basket is to hold for the cart's items: the product ids and counts. */
    @JvmStatic
    fun mergeItems(items: List<CartItem>?, storage: AppStateContract): ArrayList<PutBasketItem> {
        val merged = LinkedHashMap<Long, Int>()
        items?.forEach { merged[it.productId] = (merged[it.productId] ?: 0) + it.count }
        return merged.mapTo(ArrayList()) { (id, count) -> PutBasketItem(id.toString(), count) }
    }

    /** The products the server suggests adding to the cart; null when they cannot be had. */
    @JvmStatic
    suspend fun loadSuggests(caller: ApiHelper): List<Suggest>? {
        val result = caller.safeCall { caller.api.getMenuSuggestions(DefaultHeaders.cachedHeaders) }
        return if (result is Result.Success) result.data else null
    }

    /**
     * Sets an item's count from lastCount to newCount in the stored cart and on the server, and
     * tells the other screens, naming the change by time. Returns the item, or null when it is no
     * longer in the cart.
     */
    @JvmStatic
    suspend fun changeItemCount(
        storage: AppStateContract,
        caller: ApiHelper,
        product: Product?,
        item: CartItem,
        lastCount: Int,
        newCount: Int,
        counters: CountersViewModel,
        time: Long,
    ): CartItem? {
        val cart = storage.localCache
        cart.updateItemQuantity(item, product ?: item.product, item.productId, newCount, newCount - lastCount)
        caller.safeCall {
            caller.api.setBasketItemQuantity(item.productId.toString(), newCount, DefaultHeaders.cachedHeaders)
        }
        counters.counter.postValue(Counter(cart.totalQuantity, cart.totalPrice, time, null, null))
        return cart.items.firstOrNull { it.productId == item.productId }
    }

    /** The product a suggestion stands for. */
    @JvmStatic
    fun productOf(suggest: Suggest): Product = Product(
        id = suggest.id,
        frontProductId = suggest.frontProductId,
        name = suggest.name,
        image = suggest.image,
        price = suggest.price,
        categoryId = suggest.categoryId,
        isTop = suggest.isTop,
        weight = suggest.weight,
        itemsCount = suggest.itemsCount,
        description = suggest.description,
        url = suggest.url,
        canUsePromo = suggest.canUsePromo == true,
        canUseBonus = suggest.canUseBonus == true,
        productId = suggest.productId ?: suggest.id,
        menuItemId = suggest.productId ?: suggest.id,
    )

    // Ordering

    /**
     * Loads the city's pick-up points when none are stored (the ordering screen needs them for
     * pickup and for delivery info).
     */
    @JvmStatic
    suspend fun syncCart(cityId: Long, api: ApiHelper, storage: AppStateContract): List<PickPoint> =
        CartHelper.loadPoints(storage.userId, api, storage)

    /**
     * Creates on the server an address the user has only on the device, so the order can name it;
     * it keeps the geo id the server gives it. Nothing is done for a guest or an address without
     * coordinates.
     */
    @JvmStatic
    suspend fun syncAddress(context: Context, caller: ApiHelper, storage: AppStateContract, address: Address) {
        val userId = storage.userId ?: return
        val lat = address.lat ?: return
        val lon = address.lon ?: return
        val request = GeoCreateAddressRequest(
            address.name, address.locality, address.district, address.street, address.house,
            address.flat, address.entrance, address.floor?.toString(), address.doorCode, lat, lon,
            address.formattedAddress, address.comment, address.isPrivateHouse
        )
        val result = caller.safeCall { caller.api.createAddress(userId, request, DefaultHeaders.cachedHeaders) }
        if (result is Result.Success) {
            address.geoRemoteId = result.data.data.id
            address.synced = true
        }
    }

    /**
     * Sends the order (see CreateOrderCall for what goes where in the request). The arguments are
     * in the order OrderingViewModel.placeOrder passes them.
     */
    @JvmStatic
    suspend fun createOrder(
        caller: ApiHelper,
        boxStore: BoxStore,
        storage: AppStateContract,
        type: DeliveryType,
        paymentTypeId: Int,
        comment: String?,
        address: Address?,
        pickPoint: PickPoint?,
        persons: Int,
        partner: Partner?,
        items: List<BasketInItem>?,
        bonus: Int?,
        promoCode: String?,
        callForConfirmation: Boolean,
        cashNote: String?,
        scheduledAt: String?,
        priority: Boolean?,
        deliveryPrice: Double?,
    ): Result<Order> = caller.safeCall {
        CreateOrderCall(
            type, boxStore, caller, address, items ?: emptyList(), bonus, storage, comment, partner,
            paymentTypeId, persons, pickPoint, promoCode, callForConfirmation, cashNote, deliveryPrice,
            scheduledAt, priority
        ).invoke()
    }

    /**
     * After an order the signed-in user's bonus balance changes; this asks the server for it.
     */
    @JvmStatic
    suspend fun refreshProfile(caller: ApiHelper, storage: AppStateContract): Float? {
        val result = caller.safeCall { caller.api.getBonusesBalance(DefaultHeaders.cachedHeaders) }
        return if (result is Result.Success) result.data else null
    }
    /**
     * Before asking delivery terms for an address: creates it on the server when it has no geo id
     * yet (see syncAddress) and stores it. True when it was created.
     */
    @JvmStatic
    suspend fun updateIfNeeded(context: Context, caller: ApiHelper, storage: AppStateContract, address: Address): Boolean {
        if (address.geoRemoteId != null) return false
        syncAddress(context, caller, storage, address)
        if (address.geoRemoteId == null) return false
        storage.updateAddress(address)
        return true
    }
}
