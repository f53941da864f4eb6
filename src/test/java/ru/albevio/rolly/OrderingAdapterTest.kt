/*
 * Builds an OrderingAdapter over a hand-made list of form rows and logs each change notification
 * it sends to RecyclerView as text. Each test can then check both where rows end up in items and
 * which positions were announced. form creates the adapter with a new OrderingFragment and
 * registers the logging observer; terms wraps a delivery price into a cache entry for
 * setRestaurantInfo. The tests cover four edits: the delivery-terms row being inserted, replaced
 * and removed; the no-delivery mark landing on the chosen address only; the address block being
 * taken out; and the promo status row being set.
 */
package ru.albevio.rolly

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.GeoRestaurantDeliveryInfoResponse
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment
import unnamed.AddressItem
import unnamed.DeliveryInfoCacheEntry
import unnamed.DeliveryStatus
import unnamed.HeaderItem
import unnamed.ListItem
import unnamed.OrderingAdapter
import unnamed.PromoHeaderItem
import unnamed.PromoItem
import unnamed.RestaurantInfoItem
import unnamed.StatusItem
import unnamed.TabsItem
import unnamed.TextItem

/** The ordering form's list edits (OrderingAdapter): where rows go, what is redrawn. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderingAdapterTest {
    private val home = Address(street = "Арбат", house = "1")
    private val work = Address(street = "Тверская", house = "7")
    /**
     * Filled in arrival order by every adapter that form creates. JUnit builds a new test-class
     * instance for each test, so the log starts empty each time.
     */
    private val events = ArrayList<String>()

    private fun form(vararg rows: ListItem): OrderingAdapter {
        val context = RuntimeEnvironment.getApplication()
        val adapter = OrderingAdapter(context, Glide.with(context), arrayListOf(*rows), OrderingFragment())
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Both change overloads log the same text, so a change with a payload and one without
            // look alike in events.
            override fun onItemRangeChanged(start: Int, count: Int) { events.add("changed $start") }
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { events.add("changed $start") }
            override fun onItemRangeInserted(start: Int, count: Int) { events.add("inserted $start $count") }
            override fun onItemRangeRemoved(start: Int, count: Int) { events.add("removed $start $count") }
        })
        return adapter
    }

    /**
     * Only the price varies between entries; the minimum order sum of 500 and the other
     * constructor arguments stay fixed.
     */
    private fun terms(price: Double) =
        DeliveryInfoCacheEntry(GeoRestaurantDeliveryInfoResponse(deliveryPrice = price, minOrderSum = 500.0), 501L, price, 0L)

    @Test
    fun deliveryTermsFollowTheAddressBlockAndAreReplacedInPlace() {
        // Rows 1 to 4 hold the address row, two promo rows and the promo header, so the terms row
        // is expected at index 5, just before the HeaderItem.
        val adapter = form(TabsItem(), AddressItem(home, true), PromoItem("Арбат, 1", home, true),
            PromoItem("Тверская, 7", work, false), PromoHeaderItem(0), HeaderItem(1, 5), TextItem())
        adapter.setRestaurantInfo(terms(199.0))
        assertTrue(adapter.items[5] is RestaurantInfoItem)
        // A second entry updates the existing row: the log gets one change at 5, not a removal and
        // an insertion, and the new price 99 is read from the same position.
        adapter.setRestaurantInfo(terms(99.0))
        assertEquals(99.0, (adapter.items[5] as RestaurantInfoItem).info!!.response!!.deliveryPrice)
        // Passing null removes the row, leaving the seven rows the form started with.
        adapter.setRestaurantInfo(null)
        assertEquals(7, adapter.items.size)
        assertEquals(listOf("inserted 5 1", "changed 5", "removed 5 1"), events)
    }

    @Test
    fun noDeliveryMarkGoesOnlyToTheChosenAddress() {
        val head = AddressItem(home, false)
        val chosen = PromoItem("Арбат, 1", home, true)
        val other = PromoItem("Тверская, 7", work, false)
        val adapter = form(TabsItem(), head, chosen, other, PromoHeaderItem(0))
        // After this call only the promo row built as chosen is marked unavailable and enabled,
        // and the address row is selected and enabled. The other promo row ends neither
        // unavailable nor enabled.
        adapter.updatePromoFlags(true, true)
        assertTrue(chosen.unavailable && chosen.enabled && head.selected && head.enabled)
        assertTrue(!other.unavailable && !other.enabled)
        // Repeating the identical call adds nothing to the log. Only rows 1 and 2 were announced,
        // once each, and the other promo row at 3 never was.
        adapter.updatePromoFlags(true, true)
        assertEquals(listOf("changed 1", "changed 2"), events)
    }

    @Test
    fun pickupTakesTheAddressBlockOut() {
        val adapter = form(TabsItem(), AddressItem(home, true), PromoItem("Арбат, 1", home, true),
            PromoHeaderItem(0), HeaderItem(1, 5), TextItem())
        // Puts the terms row at index 4, after the promo header, so the block taken out next is
        // four rows: address, promo, promo header and terms.
        adapter.setRestaurantInfo(terms(199.0))
        // Called with true for the pickup case; the rows taken out are returned, and the non-null
        // assertion expects a list here.
        val removed = adapter.extractProductItems(true)!!
        assertEquals(4, removed.size)
        assertEquals(3, adapter.items.size)
        assertTrue(adapter.items[1] is HeaderItem)
        // The removal is announced as one range of 4 rows starting at 1, which is why the header
        // moves up to index 1.
        assertEquals("removed 1 4", events.last())
    }

    @Test
    fun promoCodeStateIsSetOnTheStatusRow() {
        // The status row starts as already set with a code, so the call below changes its state
        // and message.
        val status = StatusItem().apply { text = "ROLLY10"; status = DeliveryStatus.Set }
        val adapter = form(TabsItem(), TextItem(), status)
        // setStatus finds the existing status row in items, updates it and returns that same
        // object; the message goes into extra.
        assertSame(status, adapter.setStatus(DeliveryStatus.Error, "Промокод не найден"))
        assertEquals("Промокод не найден", status.extra)
        // The same status and message again produce no second notification, so the log holds only
        // the one change at row 2.
        adapter.setStatus(DeliveryStatus.Error, "Промокод не найден")
        assertEquals(listOf("changed 2"), events)
        // A form with no status row makes setStatus return null.
        assertNull(form(TabsItem()).setStatus(DeliveryStatus.Apply, null))
    }
}
