/*
 * Holds the ordering screen's state and turns the user's choices into an order. On creation it
 * fills in missing city partners, runs a cart sync while the PickPoint box is empty, and then
 * tracks a checkout event. placeOrder writes the chosen settings into orderState, syncs an address
 * that has no geo id, builds basket lines from cartItems or the local cache, and creates the order
 * through StoryUseCases. reportPurchase sends the placed cart to AppMetrica. Static companion
 * helpers forward submitOrder for Java callers, compute a great-circle distance and derive an
 * address key.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.my.tracker.MyTracker
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.objectbox.BoxStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.BasketInItem
import ru.albevio.rolly.data.CartItem
import ru.albevio.rolly.data.Order
import ru.albevio.rolly.data.Partner
import ru.albevio.rolly.data.PickPoint
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class OrderingViewModel(
    val api: ApiHelper,
    @JvmField
    val orderState: RollyStorage,
    val boxStore: BoxStore
) : BaseViewModel() {
    val itemCache: HashMap<String, CartSyncBlockCache> = HashMap()
    val priceCache: HashMap<String, HashMap<String, Double>> = HashMap()
    @JvmField
    var cartItems: List<CartItem>? = null
    @JvmField
    var pickPoint: PickPoint? = null
    @JvmField
    var order: Order? = null
    var pickupAvailable: Boolean = false
    @JvmField
    var isFirstLoad: Boolean = true
    @JvmField
    var sessionToken = orderState.sessionToken()

    init {
        // This runs on an IO thread and the constructor returns before it finishes, so partners
        // and pick points may still be missing when the screen first reads them.
        CoroutineScope(Dispatchers.IO).launch {
            api.safeCall {
                val partners = orderState.getPartners()
                // Partners for the current city are fetched only when storage has none, and a null
                // or empty answer leaves storage unchanged.
                if (partners.isNullOrEmpty()) {
                    val loaded = api.api.getCityPartners(orderState.getCityId(), DefaultHeaders.cachedHeaders)
                    if (!loaded.isNullOrEmpty()) {
                        orderState.setPartners(loaded)
                    }
                }
                val pickPoints = boxStore.boxFor(PickPoint::class.java)
                // The cart sync runs only while the ObjectBox PickPoint box has no entries.
                if (pickPoints.isEmpty) {
                    StoryUseCases.syncCart(
                        cityId = orderState.getCityId(),
                        api = api,
                        storage = orderState
                    )
                }
            }
            // The event is sent after the block above, whatever safeCall did with it; a null user
            // id is sent as the string "null", because toString on a nullable Long gives that.
            val userId: Long? = orderState.getUserId()
            val cityId = orderState.getCityId().toString()
            MyTracker.trackEvent(
                "InitiateCheckoutEvent",
                mapOf("cityId" to cityId, "userId" to userId.toString())
            )
        }
    }

    /**
     * Returns createOrder's Result unchanged. The settings and the address sync come before it,
     * and the profile refresh comes after it whether or not the order succeeded.
     */
    suspend fun placeOrder(
        address: Address?,
        quantity: Int,
        deliveryTypeId: Int,
        pickPoint: PickPoint?,
        delivery: String?,
        newDelivery: String?,
        partner: Partner?,
        basket: Basket,
        changeAmount: Int?,
        promoCode: String?,
        isAsap: Boolean,
        deliveryTime: String?,
        useBonuses: Boolean?,
        distance: Double?,
        context: Context
    ): Result<*> {
        val applicationContext = context.applicationContext
        applyOrderSettings(
            address,
            quantity,
            deliveryTypeId,
            basket,
            pickPoint,
            delivery,
            newDelivery,
            partner ?: orderState.getPartners().firstOrNull()
        )
        // An address without an external id has to be synced before the order is created
        if (address != null && address.geoRemoteId.isNullOrEmpty()) {
            StoryUseCases.syncAddress(applicationContext, api, orderState, address)
        }
        // The partner falls back to the first stored partner, as it does for applyOrderSettings
        // above. The basket lines may be null when the cart is empty, and distance is passed only
        // for the Delivery basket.
        val result = StoryUseCases.createOrder(
            api,
            boxStore,
            orderState,
            basket,
            deliveryTypeId,
            newDelivery,
            address,
            pickPoint,
            quantity,
            partner ?: orderState.getPartners().firstOrNull(),
            buildBasketItems(),
            changeAmount,
            promoCode,
            isAsap,
            deliveryTime,
            null,
            useBonuses,
            if (basket == Basket.Delivery) distance else null
        )
        if (result is Result.Success<*>) {
            result.data as Order
        }
        // The profile is refreshed only when the cached default headers hold a User-Authorization
        // entry.
        if (DefaultHeaders.cachedHeaders["User-Authorization"] != null) {
            StoryUseCases.refreshProfile(api, orderState)
        }
        return result
    }

    /**
     * Writes each choice into orderState, skipping nulls and values equal to what storage already
     * holds; the session token and the quantity are written every time.
     */
    fun applyOrderSettings(
        address: Address?,
        quantity: Int,
        deliveryTypeId: Int?,
        basket: Basket,
        pickPoint: PickPoint?,
        delivery: String?,
        newDelivery: String?,
        partner: Partner?
    ) {
        orderState.setSessionToken(sessionToken)

        if (address != null) {
            orderState.setPrimaryAddress(address)
        }

        orderState.setQuantity(quantity)

        if (deliveryTypeId != null && deliveryTypeId != orderState.getOrderType()) {
            orderState.setOrderType(deliveryTypeId)
        }

        // A pick point is stored only for the Pickup basket, so one passed with Delivery is
        // ignored.
        if (basket == Basket.Pickup && pickPoint != null) {
            orderState.setSelectedPickPoint(pickPoint)
        }

        when {
            // With delivery "A" and newDelivery "B", the comment becomes "B". With "A" and null,
            // it becomes null. With an empty delivery and "B", it becomes "B". When both are
            // empty, nothing is written.
            !delivery.isNullOrEmpty() -> {
                if (delivery != newDelivery) {
                    orderState.setComment(newDelivery)
                }
            }
            !newDelivery.isNullOrEmpty() -> {
                orderState.setComment(newDelivery)
            }
        }

        if (partner != null && partner != orderState.getPartner()) {
            orderState.setSelectedPartner(partner)
        }
    }

    /**
     * Returns null while isFirstLoad is true and 0 after that; no rate is computed here.
     */
    fun getBonusRate(): Float? {
        if (isFirstLoad) return null
        return 0.0f
    }

    /**
     * Maps each cart line to its position, count and product id, preferring frontProductId over
     * the numeric productId. For example, a first line with no front id, productId 42 and count 2
     * gives BasketInItem(0, 2, "42"). A non-null but empty cartItems still wins over the cache and
     * yields null.
     */
    fun buildBasketItems(): ArrayList<BasketInItem>? {
        val source = cartItems ?: orderState.getLocalCache().items
        if (source.isNullOrEmpty()) return null
        val result = ArrayList<BasketInItem>(source.size)

        for ((index, item) in source.withIndex()) {
            val productId = item.frontProductId ?: item.productId.toString()
            result.add(BasketInItem(index, item.count, productId))
        }
        return result
    }

    /**
     * Builds AppMetrica cart items only from lines that have a product and that EcommerceMapper
     * maps, then sends one purchase event. Any exception inside is logged rather than thrown.
     */
    fun reportPurchase(order: Order) {
        val sourceItems = cartItems ?: orderState.getLocalCache().items

        runCatching {
            val items = ArrayList<ECommerceCartItem>()

            for (cartItem in sourceItems) {
                val product = cartItem.product
                val item = if (product != null) EcommerceMapper.toCartItem(product, cartItem.count) else null
                if (item != null) {
                    items.add(item)
                }
            }

            if (items.isEmpty()) {
                Log.w("AppMetricaEcom", "Skip purchase event: no valid cart items")
                // runCatching is inline, so this return leaves reportPurchase itself and no event
                // is sent.
                return
            }

            val orderId = order.orderId?.toString()
                ?: order.paymentTypeId?.toString()
                ?: order.deliveryTypeId?.toString()

            if (orderId.isNullOrBlank()) {
                Log.w("AppMetricaEcom", "Skip purchase event: order id is empty")
                return
            }

            AppMetrica.reportECommerce(
                ECommerceEvent.purchaseEvent(
                    ECommerceOrder(orderId, items)
                )
            )
        }.onFailure { throwable ->
            Log.e("AppMetricaEcom", "reportPurchase error", throwable)
        }
    }

    /**
     * The order as the ordering screen's create coroutine hands it on, under its own names; the
     * arguments are placeOrder's, in the same order.
     */
    suspend fun submitOrder(
        address: Address?,
        pointId: Int,
        provId: Int,
        pick: PickPoint?,
        name: String?,
        phone: String?,
        deliver: Partner?,
        basket: Basket,
        payType: Int?,
        comment: String?,
        bonus: Boolean,
        promoCode: String?,
        express: Boolean?,
        magnit: Double?,
        ctx: Context
    ): Result<*> = placeOrder(address, pointId, provId, pick, name, phone, deliver, basket, payType, comment, bonus,
        promoCode, express, magnit, ctx)

    /** Keeps the order just placed as the last order and as this screen's order. */
    fun saveOrder(order: Order) {
        this.order = order
        // The field on this view model and the copy in orderState are set together.
        orderState.saveOrder(order)
    }

    companion object {
        /**
         * submitOrder for Java callers that hold the view model (OrderingCreateOrderContinuation
         * resumes through it): the same arguments after the view model, then the continuation.
         */
        @JvmStatic
        suspend fun submitOrder(
            viewModel: OrderingViewModel, address: Address?, pointId: Int, provId: Int, pick: PickPoint?,
            name: String?, phone: String?, deliver: Partner?, basket: Basket, payType: Int?, comment: String?,
            bonus: Boolean, promoCode: String?, express: Boolean?, magnit: Double?, ctx: Context
        ): Result<*> = viewModel.submitOrder(address, pointId, provId, pick, name, phone, deliver, basket, payType,
            comment, bonus, promoCode, express, magnit, ctx)

        /**
         * Computes the haversine distance in metres on a sphere of radius 6,371 km. For example,
         * two points one degree of latitude apart on the same meridian give about 111,195 m.
         */
        @JvmStatic
        fun distanceMeters(
            viewModel: OrderingViewModel,
            lat1: Double,
            lon1: Double,
            lat2: Double,
            lon2: Double
        ): Double {
            val earthRadiusM = 6_371_000.0
            val lat1Rad = Math.toRadians(lat1)
            val lat2Rad = Math.toRadians(lat2)
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val sinLat = sin(dLat / 2)
            val sinLon = sin(dLon / 2)
            val cosLat1 = cos(lat1Rad)
            val cosLat2 = cos(lat2Rad)
            // a is the squared half-chord between the points, and it stays within 0..1 for valid
            // coordinates.
            val a = sinLat * sinLat + cosLat1 * cosLat2 * sinLon * sinLon
            // This atan2 form gives the central angle in radians, equal to 2·asin(sqrt(a)) for a
            // in 0..1.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            return earthRadiusM * c
        }

        /**
         * Takes the first id that is present: geoRemoteId, then remoteId, then id, and finally
         * hashCode, so a key is always returned. Only null falls through, so a blank geoRemoteId
         * is returned as it is.
         */
        @JvmStatic
        fun addressKey(address: Address): String {
            return address.geoRemoteId
                ?: address.remoteId?.toString()
                ?: address.id?.toString()
                ?: address.hashCode().toString()
        }
    }
}
