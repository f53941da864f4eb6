/*
 * Checks the cart view model, its adapter, the payment browser and the promo codes, mostly against
 * the server that CartOrdersFixture starts. The fixture is made inside each test that needs it and
 * closed in tearDown, so a test with no fixture runs with no server. State flows from
 * CartViewModel.buildState through toState into rows that the tests read directly or bind through
 * CartAdapter. The payment test instead drives a real PaymentBrowserFragment in a nav host and
 * reads the fragment result it posts.
 */
package ru.albevio.rolly

import unnamed.toState
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.albevio.rolly.data.CartItem
import ru.albevio.rolly.data.Product
import unnamed.CartAdapter
import unnamed.CartItemRow
import unnamed.CartListener
import unnamed.CartViewModel
import unnamed.FetchBasketCoroutine
import unnamed.ItemActionListener
import unnamed.StoryUseCases
import unnamed.TotalRow
import unnamed.DefaultHeaders
import unnamed.PromocodesLoader
import unnamed.PromocodesViewModel
import android.os.Looper
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.albevio.rolly.data.BasketExtRequest
import ru.albevio.rolly.data.CreateOrderV2Request
import ru.albevio.rolly.data.PutBasketItem
import ru.albevio.rolly.ui.activities.main.paymentbrowser.PaymentBrowserFragment

/**
 * The cart against the stand-in server: the basket it shows and how an unavailable item looks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartJobsTest {
    /**
     * Null unless the running test made one, so tearDown closes only what exists.
     */
    private var fixture: CartOrdersFixture? = null

    @After
    fun tearDown() {
        fixture?.close()
    }

    @Test
    fun cartShowsTheServerBasketWithItsTotal() = runBlocking {
        val f = CartOrdersFixture().also { fixture = it }
        val cart = CartViewModel(f.storage, f.caller)
        // Item 100 appears twice (2 and 1) and 110 once, so merging should leave two lines: 100
        // with 3 and 110 with 1.
        val items = listOf(CartItem(100, 2), CartItem(110, 1), CartItem(100, 1))
        val answer = FetchBasketCoroutine(cart, StoryUseCases.mergeItems(items, f.storage)).run()
        assertEquals(2, answer.products?.size)
        // The server's products become cart items, and the state is built with no second argument.
        val state = cart.buildState(cart.toCartItems(answer.products!!), null)!!.toState()
        val rows = state.items.filterIsInstance<CartItemRow>().map { it.item.product!!.name to it.item.count }
        assertEquals(listOf("Филадельфия" to 3, "Маргарита" to 1), rows)
        // Worked total: 499 × 3 + 559 = 2056.
        assertEquals(499.0 * 3 + 559.0, state.total, 0.001)
        // The total row comes first and counts lines, 2 here, not the four units.
        assertEquals(2, (state.items[0] as TotalRow).count)
    }

    @Test
    fun itemWithoutPriceIsFlaggedUnavailable() {
        val context = RuntimeEnvironment.getApplication()
        // No-op handlers for both interfaces; the adapter only needs a listener to bind rows.
        val listener = object : CartListener, ItemActionListener {
            override fun onItemInfo(position: Int, count: Int) {}
            override fun onItemDecrease(position: Int, count: Int) {}
            override fun onSuggestionAdd(position: Int) {}
            override fun onClearCart() {}
            override fun updateEmptyState() {}
            override fun onItemAction(position: Int, action: Int) {}
        }
        // Every method of the proxied ServiceApi returns null, and no server runs; this test only
        // builds state locally.
        val cart = CartViewModel(CartOrdersFixture.storeOfCity(1), unnamed.ApiHelper(
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(unnamed.ServiceApi::class.java)) { _, _, _ -> null } as unnamed.ServiceApi,
            unnamed.JsonConverter(com.squareup.moshi.Moshi.Builder().build()), unnamed.StatefullCartRepository(null, null)))
        val state = cart.buildState(listOf(
            CartItem(100, 1, null, Product(id = 100, name = "Филадельфия", price = 499f)),
            CartItem(131, 2, null, Product(id = 131, name = "Сет дня")),
        ), null)!!.toState()
        assertEquals(499.0, state.total, 0.001)
        val adapter = CartAdapter(context, listener, state.items)
        val parent = FrameLayout(context)
        // Creates and binds a holder for one position and reads whether its unavailable marker
        // shows.
        fun flag(position: Int): Int {
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            return holder.itemView.findViewById<TextView>(R.id.productUnavailable).visibility
        }
        // Position 0 is the total row, so 1 is the priced item, which shows no marker, and 2 the
        // priceless one, which does.
        assertEquals(View.GONE, flag(1))
        assertEquals(View.VISIBLE, flag(2))
    }

    @Test
    fun onlinePaymentOpensThePageAndReturnsItsResult() = runBlocking<Unit> {
        val f = CartOrdersFixture().also { fixture = it }
        val api = f.caller.api
        // The order request below lists no basket items; item 110 is sent to the server's basket
        // beforehand.
        api.getBasketExtendedForItems(BasketExtRequest(listOf(PutBasketItem("110", 1))), DefaultHeaders.cachedHeaders)
        // Parsed with the component's Moshi, so the request is built the way the app's adapters
        // read it.
        val request = f.component.provideMoshiProvider.get().adapter(CreateOrderV2Request::class.java).fromJson(
            """{"basketItems":[],"cityId":1,"deliveryType":2,"pointId":501,"paymentType":1,"personsCount":1,
               "platformType":100,"callForConfirmation":false}""")!!
        // The order's mobilePaymentUrl (the recipientName property) is the bank's page.
        val payUrl = api.createOrder(request, DefaultHeaders.cachedHeaders).recipientName!!
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() so it is in place when the fragment views are inflated.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be used on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The app's graph starts at the payment screen here, with the title and URL as its
        // arguments.
        val graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(R.id.navigation_payment) }
        host.navController.setGraph(graph, bundleOf("title" to "Оплата", "url" to payUrl))
        // Idling lets navigation create the fragment and load its page.
        shadowOf(Looper.getMainLooper()).idle()
        var result: Int? = null
        // Registered on the host's child manager under "order_pay_result", where the payment
        // fragment posts its result.
        host.childFragmentManager.setFragmentResultListener("order_pay_result", activity) { _, bundle -> result = bundle.getInt("order_pay_result") }
        val fragment = host.childFragmentManager.primaryNavigationFragment as PaymentBrowserFragment
        val web: WebView = fragment.webView!!
        assertEquals(payUrl, shadowOf(web).lastLoadedUrl)
        // The bank's page names the shop's return address in its query: the browser stays open.
        shadowOf(web).webViewClient.onPageStarted(web, "$payUrl?success_url=${f.server.baseUrl()}/payment/success", null)
        shadowOf(Looper.getMainLooper()).idle()
        // The bank page's own address only names the return address in its query, so no result is
        // posted yet.
        assertNull(result)
        shadowOf(web).webViewClient.onPageStarted(web, f.server.baseUrl() + "/payment/success?order=1", null)
        shadowOf(Looper.getMainLooper()).idle()
        // A page whose address begins with the return address posts 1 and the listener receives
        // it.
        assertEquals(1, result)
        // Takes the activity through its lifecycle to the end.
        controller.pause().stop().destroy()
    }

    @Test
    fun promoCodesListAndTheirMenuItem() = runBlocking<Unit> {
        val f = CartOrdersFixture().also { fixture = it }
        // Puts the user's token into the shared DefaultHeaders; the finally block removes it,
        // because close() removes only the city header.
        f.signIn()
        try {
            val model = PromocodesViewModel(f.caller, f.storage)
            val codes = model.load()
            // The codes come back in the server's order.
            assertEquals(listOf("ROLLY10", "PIZZA15"), codes.map { it.promoCode })
            var product: Product? = null
            // The loader is run against a hand-made LiveDataScope that keeps the last emitted
            // value; emitSource throws, so the loader is expected only to emit.
            PromocodesLoader(codes[1].menuItemId!!, model, null).invoke(object : androidx.lifecycle.LiveDataScope<Product?> {
                override val latestValue: Product? get() = product
                override suspend fun emit(value: Product?) { product = value }
                override suspend fun emitSource(source: androidx.lifecycle.LiveData<Product?>) = throw UnsupportedOperationException()
            })
            assertEquals("Маргарита", product?.name)
        } finally {
            DefaultHeaders.cachedHeaders.remove("User-Authorization")
        }
    }
}
