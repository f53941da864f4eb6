package ru.albevio.rolly

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The cart against the stand-in server: the basket it shows and how an unavailable item looks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartJobsTest {
    private var fixture: CartOrdersFixture? = null

    @After
    fun tearDown() {
        fixture?.close()
    }

    @Test
    fun cartShowsTheServerBasketWithItsTotal() = runBlocking {
        val f = CartOrdersFixture().also { fixture = it }
        val cart = CartViewModel(f.storage, f.caller)
        val items = listOf(CartItem(100, 2), CartItem(110, 1), CartItem(100, 1))
        val answer = FetchBasketCoroutine(cart, StoryUseCases.mergeItems(items, f.storage)).run()
        assertEquals(2, answer.products?.size)
        val state = cart.buildState(cart.toCartItems(answer.products!!), null)!!
        val rows = state.items.filterIsInstance<CartItemRow>().map { it.item.product!!.name to it.item.count }
        assertEquals(listOf("Филадельфия" to 3, "Маргарита" to 1), rows)
        assertEquals(499.0 * 3 + 559.0, state.total, 0.001)
        assertEquals(2, (state.items[0] as TotalRow).count)
    }

    @Test
    fun itemWithoutPriceIsFlaggedUnavailable() {
        val context = RuntimeEnvironment.getApplication()
        val listener = object : CartListener, ItemActionListener {
            override fun onItemInfo(position: Int, count: Int) {}
            override fun onItemDecrease(position: Int, count: Int) {}
            override fun onSuggestionAdd(position: Int) {}
            override fun onClearCart() {}
            override fun updateEmptyState() {}
            override fun onItemAction(position: Int, action: Int) {}
        }
        val cart = CartViewModel(CartOrdersFixture.storeOfCity(1), unnamed.ApiHelper(
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(unnamed.ServiceApi::class.java)) { _, _, _ -> null } as unnamed.ServiceApi,
            unnamed.JsonConverter(com.squareup.moshi.Moshi.Builder().build()), unnamed.StatefullCartRepository(null, null)))
        val state = cart.buildState(listOf(
            CartItem(100, 1, null, Product(id = 100, name = "Филадельфия", price = 499f)),
            CartItem(131, 2, null, Product(id = 131, name = "Сет дня")),
        ), null)!!
        assertEquals(499.0, state.total, 0.001)
        val adapter = CartAdapter(context, listener, state.items)
        val parent = FrameLayout(context)
        fun flag(position: Int): Int {
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            return holder.itemView.findViewById<TextView>(R.id.productUnavailable).visibility
        }
        assertEquals(View.GONE, flag(1))
        assertEquals(View.VISIBLE, flag(2))
    }
}
