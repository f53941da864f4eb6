/*
 * Runs the order-creation, promo-check and address-filling jobs against a CartOrdersFixture's
 * server. Each job works with an OrderingViewModel whose app state is a reflection proxy. Each
 * test first puts one of product 110 into the server's basket through the fixture's API and sets
 * the same item as the model's cart. It then runs one job and inspects the Result or answer it
 * emits into a FlowCollector or returns. The fixture is stored in a field as soon as it is built,
 * so tearDown closes it even when an assertion fails.
 */
package ru.albevio.rolly

import android.app.Application
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.BasketExtRequest
import ru.albevio.rolly.data.CartItem
import ru.albevio.rolly.data.Order
import ru.albevio.rolly.data.PickPoint
import ru.albevio.rolly.data.PutBasketItem
import unnamed.AddressDeliveryResult
import unnamed.AppStateContract
import unnamed.BonusesInfoCoroutine
import unnamed.CountersViewModel
import unnamed.CreateOrderCoroutine
import unnamed.DefaultHeaders
import unnamed.DeliveryType
import unnamed.FillAddressCoroutine
import unnamed.OrderingViewModel
import unnamed.Result
import java.lang.reflect.Proxy

/**
 * Ordering against the stand-in server: what the user chose reaches the created order, and an
 * order the server cannot take comes back as its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderingJobsTest {
    /**
     * Stays null if a test fails before creating its fixture; tearDown's safe call skips it then.
     */
    private var fixture: CartOrdersFixture? = null

    @After
    fun tearDown() {
        fixture?.close()
    }

    /** A store of city 1 with no partners; the rest of its answers are empty. */
    private val storage = Proxy.newProxyInstance(AppStateContract::class.java.classLoader, arrayOf(AppStateContract::class.java)) { _, method, _ ->
        when {
            // Methods are matched by name alone, so any overload of getCityId answers 1 and
            // getPartners answers an empty list.
            method.name == "getCityId" -> 1L
            method.name == "getPartners" -> ArrayList<Any>()
            // Every other method with a primitive return gets a zero or false, because returning
            // null from a proxy for a primitive return type throws when it is unboxed. Only
            // object-returning methods get null.
            method.returnType == java.lang.Long.TYPE -> 0L
            method.returnType == Integer.TYPE -> 0
            method.returnType == java.lang.Boolean.TYPE -> false
            else -> null
        }
    } as AppStateContract

    /**
     * Runs createOrder to completion inside runBlocking and returns the last Result it emitted, or
     * null if it emitted none. Most arguments are fixed: two values of 2, an empty string, the
     * notes text and nulls or false for the rest.
     */
    private fun order(model: OrderingViewModel, address: Address?, type: DeliveryType, point: PickPoint?, promo: String?): Result<*>? = runBlocking {
        var answer: Result<*>? = null
        CreateOrderCoroutine().createOrder(FlowCollector { answer = it }, RuntimeEnvironment.getApplication(), model, address,
            2, 2, point, "", "Без лука", null, type, null, promo, false, null, null, null, CountersViewModel())
        answer
    }

    @Test
    fun pickupOrderIsCreatedWithWhatWasChosen() = runBlocking {
        val f = CartOrdersFixture().also { fixture = it }
        // Fills the server-side basket with one of product 110. The model's cartItems set next
        // names the same item, so the job and the server agree on the basket.
        f.caller.api.getBasketExtendedForItems(BasketExtRequest(listOf(PutBasketItem("110", 1))), DefaultHeaders.cachedHeaders)
        val model = OrderingViewModel(f.caller, storage, unopenedBoxStore())
        model.cartItems = listOf(CartItem(110, 1, "110"))
        // Pickup with no address, at point 501, with a promo code.
        val answer = order(model, null, DeliveryType.Pickup, PickPoint(501), "ROLLY10")
        val created = (answer as Result.Success<*>).data as Order
        // Order's properties hold other keys: statusCode = deliveryType, weight = pointId,
        // quantity = paymentType, paymentText = notes, discountPrice = sale.
        assertEquals(listOf(2, 501, 2, "Без лука"), listOf(created.statusCode, created.weight, created.quantity, created.paymentText))
        // 55.9 is the sale the promo code gives this one-item basket;
        // promoCodeIsCheckedAgainstTheBasket reads the same figure from the promo check.
        assertEquals(55.9, created.discountPrice!!, 0.001)
    }

    @Test
    fun deliveryWithoutAddressIsRefused() {
        val f = CartOrdersFixture().also { fixture = it }
        // This test body is not itself a coroutine, so the suspending basket call is wrapped in
        // its own runBlocking; order brings its own.
        runBlocking { f.caller.api.getBasketExtendedForItems(BasketExtRequest(listOf(PutBasketItem("110", 1))), DefaultHeaders.cachedHeaders) }
        val model = OrderingViewModel(f.caller, storage, unopenedBoxStore())
        model.cartItems = listOf(CartItem(110, 1, "110"))
        val answer = order(model, null, DeliveryType.Delivery, null, null)
        // Delivery without an address comes back as Result.Error with code 400 and a message about
        // the address, not as a created order or a thrown exception.
        assertEquals(400, (answer as Result.Error).code)
        assertTrue(answer.message!!.contains("адрес"))
    }

    @Test
    fun promoCodeIsCheckedAgainstTheBasket() = runBlocking {
        val f = CartOrdersFixture().also { fixture = it }
        f.caller.api.getBasketExtendedForItems(BasketExtRequest(listOf(PutBasketItem("110", 1))), DefaultHeaders.cachedHeaders)
        val model = OrderingViewModel(f.caller, storage, unopenedBoxStore())
        model.cartItems = listOf(CartItem(110, 1, "110"))
        // The same basket and code as the pickup order, so the sale amount matches that order's
        // discount.
        val good = BonusesInfoCoroutine(model, null, "ROLLY10", null).bonusesInfo
        assertEquals(true, good.isOk)
        assertEquals(55.9f, good.orderSaleAmount!!, 0.001f)
        // An unknown code is reported inside the answer, with isOk false and the server's error
        // text, not as an exception.
        val bad = BonusesInfoCoroutine(model, null, "NOSUCH", null).bonusesInfo
        assertFalse(bad.isOk!!)
        assertEquals("Промокод не найден", bad.error)
    }

    @Test
    fun deliveryTermsComeFromThePointNearestTheAddress() = runBlocking {
        val f = CartOrdersFixture().also { fixture = it }
        f.caller.api.getBasketExtendedForItems(BasketExtRequest(listOf(PutBasketItem("110", 1))), DefaultHeaders.cachedHeaders)
        val model = OrderingViewModel(f.caller, storage, unopenedBoxStore())
        // On the Arbat: point 502 is nearer than 501 on Tverskaya.
        val address = Address(id = 1, geoRemoteId = "g1", lat = 55.7515, lon = 37.5985)
        var answer: AddressDeliveryResult? = null
        // fillAddress emits its result into the collector, and the last emitted value is kept for
        // the checks.
        FillAddressCoroutine(address, model, true, RuntimeEnvironment.getApplication()).fillAddress(FlowCollector { answer = it })
        val result = answer!!
        assertEquals(502L, result.entry!!.restaurantId)
        // Price 199, minimum order 500 and threshold 1500 are point 502's delivery terms, taken
        // from the entry chosen above.
        assertEquals(listOf(199.0, 500.0, 1500.0), listOf(result.price, result.deliveryInfo!!.minOrderSum, result.deliveryInfo!!.priceThreshold))
    }
}
