/*
 * Works out delivery details for an address on the ordering screen and emits a single
 * AddressDeliveryResult, or null, into a LiveData block. invoke wraps the LiveDataScope in a
 * collector and calls fillAddress. fillAddress checks the view model's itemCache, refreshes the
 * order state when needed and loads pick points. It then orders the points by distance through
 * priceCache and queries the API point by point until one answers with data. The view model's
 * itemCache, priceCache, isFirstLoad flag and orderState are shared state that this coroutine both
 * reads and writes.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.GeoRestaurantDeliveryInfoResponse
import ru.albevio.rolly.data.PickPoint
import java.util.HashMap

// Source: Continuation lambda inside OrderingViewModel

public final class FillAddressCoroutine(
    private val address: Address?,
    private val viewModel: OrderingViewModel,
    private val forceRefresh: Boolean,
    private val context: Context
) : suspend (LiveDataScope<AddressDeliveryResult?>) -> Unit {
    /** As the ordering screen starts it: a liveData block with the trailing completion. */
    constructor(address: Address?, viewModel: OrderingViewModel, forceRefresh: Boolean, context: Context,
                completion: Continuation<*>?) : this(address, viewModel, forceRefresh, context)

    override suspend fun invoke(scope: LiveDataScope<AddressDeliveryResult?>) {
        // Each value handed to the collector goes straight to the LiveData scope's emit, so
        // observers receive whatever fillAddress emits.
        fillAddress(FlowCollector { scope.emit(it) })
    }

    // Emits the delivery result for the address, or null when there is no address or no city
    public suspend fun fillAddress(collector: ResultCollector): Unit {
        if (address == null) {
            collector.emit(null)
            return
        }
        val cityId = viewModel.orderState.getCityId()
        // A city id of zero or below is treated like a missing one; for example, 0 emits null.
        if (cityId == null || cityId <= 0) {
            collector.emit(null)
            return
        }
        val addressKey = OrderingViewModel.addressKey(address)
        val now = System.currentTimeMillis()

        // Check cache
        val cached = viewModel.itemCache[addressKey]
        var deliveryInfo: GeoRestaurantDeliveryInfoResponse? = null
        // The window is 1,200,000 ms: an entry stamped at t=0 is served while now is at most
        // 1,200,000, and forceRefresh skips the cache entirely.
        if ((!forceRefresh) && cached != null && now - cached.timestamp <= 20 * 60 * 1000) {
            collector.emit(AddressDeliveryResult(address, cached.deliveryInfo, cached, cached.price))
            return
        }

        // Update stored data unless it is up to date and no refresh is forced
        if (forceRefresh || !viewModel.orderState.isUpToDate()) {
            val applicationContext = context.applicationContext
            // onUpdated is called only when updateIfNeeded, run with the application context,
            // reports true.
            if (StoryUseCases.updateIfNeeded(applicationContext, viewModel.api, viewModel.orderState, address)) {
                viewModel.orderState.onUpdated()
            }
        }

        // Load pick points
        var pickPointsList: List<PickPoint>
        // The stored list is reused only when not forcing and isFirstLoad is already true;
        // otherwise the flag is set before syncing, so a later non-forced call reuses the stored
        // points.
        if (!forceRefresh && viewModel.isFirstLoad) {
            pickPointsList = viewModel.orderState.getPickPoints() as List<PickPoint>
        } else {
            viewModel.isFirstLoad = true
            try {
                val locationParams = viewModel.orderState.getCityId()
                pickPointsList = StoryUseCases.syncCart(
                    locationParams,
                    viewModel.api,
                    viewModel.orderState
                )
            } catch (e: Throwable) {
                Log.e("App", "fillAddress loadPoints error", e)
                // A failed sync is logged and falls back to the stored pick points, so the loop
                // below still has candidates.
                pickPointsList = viewModel.orderState.getPickPoints() as List<PickPoint>
            }
        }

        val houseCode = address.geoRemoteId

        // Try the nearest pick points first when the address has coordinates
        if (pickPointsList.size > 1) {
            val addrLat = address.latitude
            val addrLon = address.longitude
            if (addrLat != null && addrLon != null) {
                val keyStr = OrderingViewModel.addressKey(address)
                val distanceCacheMap = viewModel.priceCache
                var distanceCacheForKey = distanceCacheMap.get(keyStr)
                // The per-address distance map is created on first use and kept in priceCache, so
                // the comparator gets the same map each time this address is filled.
                if (distanceCacheForKey == null) {
                    distanceCacheForKey = HashMap<String, Double>()
                    distanceCacheMap.put(keyStr, distanceCacheForKey)
                }
                pickPointsList = pickPointsList.sortedWith(
                    PickPointDistanceComparator(distanceCacheForKey, viewModel, addrLat, addrLon)
                )
            }
        }

        var pickPointId: Long? = null
        // Points are tried in order: a thrown error or a response without data moves on to the
        // next point, and the first response with data ends the loop.
        for (pickPoint in pickPointsList) {
            try {
                val response = viewModel.api.api.getRestaurantDeliveryInfo(
                    cityId,
                    pickPoint.id.toString(),
                    houseCode,
                    DefaultHeaders.cachedHeaders
                )
                val info = response.data
                if (info != null) {
                    deliveryInfo = info
                    pickPointId = pickPoint.id

                    // Warn when the returned restaurant differs from the requested pick point
                    val restaurantId = info.restaurantId
                    val parsedId = restaurantId?.toLongOrNull()
                    // A mismatch is only logged; the returned info and this pick point id are
                    // still used.
                    if (parsedId == null || parsedId != pickPoint.id) {
                        Log.w("App", "fillAddress deliveryInfo pointId mismatch: pointId=${pickPoint.id}, restaurantId=$restaurantId")
                    }
                    break
                }
            } catch (e: Throwable) {
                Log.e("App", "fillAddress getRestaurantDeliveryInfo error, pointId=${pickPoint.id}", e)
            }
        }

        // latitude takes deliveryInfo's deliveryPrice, or null when no point returned data; the
        // same value goes into the entry and the emitted result.
        val latitude = deliveryInfo?.deliveryPrice
        val entry = DeliveryInfoCacheEntry(
            deliveryInfo,
            pickPointId,
            latitude,
            now
        )
        // A found result is cached and reused for 20 minutes unless a refresh is forced; when
        // every point failed, nothing is cached.
        if (deliveryInfo != null) {
            viewModel.itemCache.put(addressKey, entry)
        }
        // The result is emitted even when no point answered, carrying the uncached entry with null
        // info and a null pick point id.
        collector.emit(AddressDeliveryResult(address, deliveryInfo, entry, latitude))
    }
}
