/*
 * Loads the order history page by page and turns it into one flat list of rows for the orders
 * screen. Each loadOrders call sets the paging headers and then calls the server on an IO
 * coroutine. On success it flattens every order into a header row (with or without payment), one
 * row per product and a total row, and posts the result to ordersEvent. The first successful load
 * also looks up the city's tips URL in ObjectBox, and every order loaded is indexed in
 * ordersByNumber. The first page is requested from init at construction.
 */
package ru.albevio.rolly.ui.activities.main.orders

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.albevio.rolly.data.ExternalUrl
import ru.albevio.rolly.data.ExternalUrlEntityInfo as ExternalUrl_
import ru.albevio.rolly.data.Order
import ru.albevio.rolly.data.PaymentType
import java.util.Date
import unnamed.ApiHelper
import unnamed.DefaultHeaders
import unnamed.OrderItem
import unnamed.OrderItemWithPayment
import unnamed.OrderItemWithoutPayment
import unnamed.ProductItem
import unnamed.Result
import unnamed.RollyStorage
import unnamed.TotalItem
import unnamed.isPaid
import unnamed.mappedNumber

class OrdersViewModel(
	private val caller: ApiHelper,
	val storage: RollyStorage,
	private val boxStore: BoxStore,
) : ViewModel() {
	
	private val pageSize = 10
	private val headers = HashMap(DefaultHeaders.cachedHeaders)
	/**
	 * Paging window: a reset starts again at 0, and each later call moves the offset forward by
	 * the limit, so 0, 10, 20.
	 */
	private var offset = 0
	private var limit = pageSize
	/**
	 * Set before the lookup, so the lookup runs once per view model even when no URL is found.
	 */
	private var urlLoaded = false
	@JvmField var tipsUrl: String? = null
	/**
	 * Filled from storage the first time a paid order carries a payment type id.
	 */
	private var paymentTypes: List<PaymentType>? = null
	
	/**
	 * Error, failure and loading states use the short constructor, which leaves orders null and
	 * count and limit at 0.
	 */
	class OrdersState {
		@JvmField val result: Result<List<Order>>
		@JvmField val orders: ArrayList<OrderItem>?
		@JvmField val count: Int
		@JvmField val limit: Int
		
		constructor(
			result: Result<List<Order>>,
			reset: Boolean,
			orders: ArrayList<OrderItem>?,
			hasPaid: Boolean,
			count: Int,
			limit: Int,
		) {
			this.result = result
			this.orders = orders
			this.count = count
			this.limit = limit
		}
		
		constructor(result: Result<List<Order>>) : this(result, false, null, false, 0, 0)
	}
	
	fun loadOrders(reset: Boolean) {
		// The copy was taken at construction, so auth values are re-read before each load. One the
		// defaults lack is dropped, as Retrofit refuses a header map with a null value.
		headers.apply {
			val defaultHeaders = DefaultHeaders.cachedHeaders
			for (name in arrayOf("User-Authorization", "Authorization")) {
				val value = defaultHeaders[name]
				if (value != null) put(name, value) else remove(name)
			}
		}
		if (reset) {
			offset = 0
			limit = pageSize
		} else {
			offset += limit
		}
		headers["X-Paging-Offset"] = offset.toString()
		headers["X-Paging-Limit"] = limit.toString()
		
		viewModelScope.launch(Dispatchers.IO) {
			val result = caller.safeCall { caller.api.getOrderHistory(headers) }
			when (result) {
				is Result.Success -> {
					val orders = result.data
					if (!urlLoaded) {
						urlLoaded = true
						// Matches the key "TIPS" exactly for the stored city and expects at most
						// one row; an error while closing the query is logged, not thrown.
						val query = boxStore.boxFor(ExternalUrl::class.java).query()
							.equal(ExternalUrl_.key, "TIPS", QueryBuilder.StringOrder.CASE_SENSITIVE)
							.equal(ExternalUrl_.cityId, storage.cityId)
							.build()
						val url = query.findUnique()
						try {
							query.close()
						} catch (e: Throwable) {
							Log.e("DB", "query close error", e)
						}
						tipsUrl = url?.url
					}
					// An empty page gives an empty row list and no paid rows.
					val generatedInfo = if (orders.isEmpty()) {
						Pair(arrayListOf<OrderItem>(), false)
					} else {
						val items = ArrayList<OrderItem>(orders.size * 4)
						var hasPaidItems = false
						// Indexed by mappedNumber, so an order with a number already seen replaces
						// the earlier one.
						orders.forEach { order ->
							ordersByNumber[order.mappedNumber] = order
							val isPaid = order.isPaid()
							val discountText = order.discountText
							if (isPaid) {
								if (!hasPaidItems) hasPaidItems = true
								// A missing date becomes the current time, and a missing ratingId
								// becomes status 401. The quantity field serves as the payment
								// type id, and its title is the description of the matching
								// payment type.
								items += OrderItemWithPayment(
									number = order.mappedNumber,
									createdDate = order.createdDate ?: Date(),
									status = order.ratingId ?: 401,
									discount = discountText ?: "",
									paymentTypeId = order.quantity,
									paymentTypeTitle = order.quantity?.let { id ->
										if (paymentTypes == null) paymentTypes = storage.paymentTypes
										paymentTypes!!.find { p -> p.id == id.toLong() }?.description
									},
									note = order.internalNote,
								)
							} else {
								items += OrderItemWithoutPayment(
									number = order.mappedNumber,
									createdDate = order.createdDate ?: Date(),
									status = order.ratingId ?: 401,
									discount = discountText ?: "",
								)
							}
							
							// Without a stored total the products' costs are summed up
							var totalPrice = order.totalPrice ?: 0.0
							// Decided once before the loop: a null total with costs of 300 and 200
							// gives 500, while a total of 700 ignores the costs.
							val isPriceEmpty = totalPrice == 0.0
							val products = order.products
							if (!products.isNullOrEmpty()) {
								products.forEach {
									if (isPriceEmpty) totalPrice += it.cost ?: 0.0
									items += ProductItem(it)
								}
							}
							// A missing deliveryPrice falls back to the total, and null products
							// count as 0.
							items += TotalItem(
								total = totalPrice,
								cost = order.deliveryPrice ?: totalPrice,
								discount = order.discountPrice,
								countProducts = products?.size ?: 0,
								null,
							)
						}
						Pair(items, hasPaidItems)
					}
					// postValue is used because this runs off the main thread; limit reports the
					// page size used for this request.
					ordersEvent.postValue(
						OrdersState(
							result = result,
							reset = reset,
							orders = generatedInfo.first,
							hasPaid = generatedInfo.second,
							count = orders.size,
							limit = limit,
						)
					)
				}
				is Result.Error -> {
					// Errors are posted without rows.
					ordersEvent.postValue(OrdersState(result))
				}
				is Result.Loading,
				is Result.Failure, -> {
					ordersEvent.postValue(OrdersState(result))
				}
			}
		}
	}
	
	@JvmField val ordersEvent = MutableLiveData<OrdersState>()

	/** The orders loaded so far by the number their header shows, for opening their details. */
	@JvmField val ordersByNumber = java.util.concurrent.ConcurrentHashMap<Int, Order>()

	// After the properties above, so the first load's coroutine finds them set.
	init {
		loadOrders(true)
	}

	/** The server access the product loads of this screen use. */
	val api: ApiHelper get() = caller
}
