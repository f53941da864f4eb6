/*
 * Covers three paths through order history. First, an order is repeated in a city where part of it
 * is not sold, and the cart is built from what is. Second, OrdersAdapter rows are rendered into a
 * laid-out RecyclerView and their texts checked. Third, a PDF is downloaded through
 * PdfDownloadCoroutine, with the server running and again after it stops. The order helper fills
 * the server basket and posts a delivery order parsed from JSON with the fixture's Moshi. Tests
 * that build a fixture store it in the field so tearDown closes it.
 */
package ru.albevio.rolly

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.albevio.rolly.data.CreateOrderV2Request
import ru.albevio.rolly.data.Order
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.PutBasketItem
import ru.albevio.rolly.data.BasketExtRequest
import ru.albevio.rolly.data.RepeatOrderData
import android.os.Looper
import unnamed.CartViewModel
import unnamed.DefaultHeaders
import unnamed.ItemActionListener
import unnamed.OrderItem
import unnamed.OrderItemWithPayment
import unnamed.OrderViewModel
import unnamed.OrdersAdapter
import unnamed.OrdersListListener
import unnamed.PdfDownloadCoroutine
import unnamed.PdfViewModel
import unnamed.ProductItem
import unnamed.RepeatClickHandler
import unnamed.RepeatOrderDialogFragmentArgs
import unnamed.Result
import unnamed.TotalItem
import unnamed.TotalRow

/**
 * Orders history, an order's repeat and the PDF viewer's download, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersJobsTest {
    /**
     * Stays null in tests that build no fixture, such as the list test; tearDown's safe call skips
     * it then.
     */
    private var fixture: CartOrdersFixture? = null

    @After
    fun tearDown() {
        fixture?.close()
    }

    /** Puts the products in the server's basket and orders them for delivery. */
    private suspend fun order(f: CartOrdersFixture, vararg products: Pair<Long, Int>): Order {
        val api = f.caller.api
        // Products are passed as (id, count) pairs and sent with their ids as strings.
        api.getBasketExtendedForItems(BasketExtRequest(products.map { PutBasketItem(it.first.toString(), it.second) }), DefaultHeaders.cachedHeaders)
        // The request is parsed through the app's own Moshi adapter, with an empty basketItems
        // list. The order still contains products 100 and 130, as the repeat check below shows, so
        // its items come from the basket filled above.
        val request = f.component.provideMoshiProvider.get().adapter(CreateOrderV2Request::class.java).fromJson(
            """{"deliveryAddress":"Москва, Тверская ул., 7","basketItems":[],"cityId":1,"deliveryType":1,
               "paymentType":2,"personsCount":1,"platformType":100,"callForConfirmation":false}""")!!
        return api.createOrder(request, DefaultHeaders.cachedHeaders)
    }

    @Test
    fun repeatChecksTheOrderAndFillsTheCart() = runBlocking {
        val f = CartOrdersFixture().also { fixture = it }
        // Two of product 100 and one of product 130.
        val order = order(f, 100L to 2, 130L to 1)
        // Repeated in Kazan, where the Moscow set is not sold.
        val model = OrderViewModel(f.caller, CartOrdersFixture.storeOfCity(3)).apply { this.order = order }
        val result = model.checkRepeat()
        // The message carries the error text or failure cause, so a failed check shows why.
        assertTrue(result.toString() + " " + (result as? Result.Error)?.message + (result as? Result.Failure)?.throwable, result is Result.Success)
        val check = (result as Result.Success).data
        assertEquals(listOf("Филадельфия"), check.response.availableItems!!.map { it.name })
        // Product 100 stays available by name, and product 130 is reported unavailable by its id.
        assertEquals(listOf(130L), check.response.notAvailableItems!!.map { it.longValue })
        // Only the available products are carried into the repeat data the cart is built from.
        val products = RepeatClickHandler.availableProducts(RepeatOrderDialogFragmentArgs(check.response, check.data))
        val cart = CartViewModel(f.storage, f.caller).apply { origin = RepeatOrderData(products) }
        val rows = cart.buildState(cart.toCartItems(cart.repeatOrder!!.products), null)!!.points
        // The first row is the total, 998, which covers just the two available items of product
        // 100.
        assertEquals(998.0, (rows[0] as TotalRow).total, 0.001)
        // Two rows in all, the total among them; product 130 adds none.
        assertEquals(2, rows.size)
    }

    @Test
    fun ordersListShowsOrdersAndAsksForTheNextPage() {
        val context = RuntimeEnvironment.getApplication()
        var pages = 0
        // One object serves as both listeners the adapter takes; only onRefresh is counted, as a
        // request for the next page.
        val listener = object : OrdersListListener, ItemActionListener {
            override fun onRefresh() { pages++ }
            override fun openTips() {}
            override fun onItemExpanded(position: Int) {}
            override fun updatePlaceholderVisibility() {}
            override fun onItemAction(position: Int, action: Int) {}
        }
        val product = Product(id = 100, name = "Филадельфия", price = 499f, count = 2).apply { cost = 998.0 }
        val items = arrayListOf<OrderItem>(
            OrderItemWithPayment(1001, Date(), 1, "", 2, "Наличными", null),
            ProductItem(product),
            TotalItem(998.0, 998.0, null, 1, null),
        )
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // The list needs a sized parent to lay out into; 4000 px is tall enough for all three rows
        // to be bound at once.
        FrameLayout(context).addView(list, 1080, 4000)
        list.adapter = OrdersAdapter(context, Glide.with(context), context.getDrawable(R.drawable.icon_placeholder),
            items, true, listener, false, listener, null, true)
        // Measuring and laying out by hand makes the RecyclerView create and bind its holders
        // without a window.
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        // Runs main-looper tasks queued while binding before the texts and page count are read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Заказ №1001", "Принят", "Оплата: Наличными", "Филадельфия", "× 2", "998 ₽", "Итого: 998 ₽")))
        // Showing this list asked for one more page through onRefresh, exactly once.
        assertEquals(1, pages)
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView; views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun documentIsDownloadedOnceForTheViewer() = runBlocking {
        val f = CartOrdersFixture().also { fixture = it }
        val context = RuntimeEnvironment.getApplication()
        val model = PdfViewModel(f.caller.api)
        // The coroutine publishes the downloaded file in fileLiveData; idling the main looper lets
        // any posted update arrive before it is read.
        PdfDownloadCoroutine(model, context, "/docs/receipt-1001.pdf", Ref.ObjectRef<File>()).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val file = model.fileLiveData.value!!
        // The file is checked as a PDF by the bytes its header begins with.
        assertTrue(String(file.readBytes(), Charsets.US_ASCII).startsWith("%PDF-1.4"))
        // With the server stopped and the value cleared, the second run can only show a file if it
        // finds one without the network.
        f.server.stop()
        model.fileLiveData.value = null
        // Without the server the file kept from the first time is shown.
        PdfDownloadCoroutine(model, context, "/docs/receipt-1001.pdf", Ref.ObjectRef<File>()).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // File equality compares paths, so the second run showed the file kept at the same path.
        assertEquals(file, model.fileLiveData.value)
    }
}
