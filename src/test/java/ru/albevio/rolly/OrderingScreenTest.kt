/*
 * Drives the real OrderingFragment, opened through the app's navigation graph inside a
 * HostActivity, backed by ProfileTestBed's API and stored values. The test signs in, fills the
 * server basket and seeds the values the form reads: delivery type, pick points, payment types and
 * work hours. It opens the form with the cart's data, taps the pickup tab, a pick point and a
 * payment row, and confirms through the dialog sheet. It then reads the one created order back
 * from the server's history. Each awaitMain call waits, under a label, until its condition holds,
 * so every step sees the form's updates from the step before.
 */
package ru.albevio.rolly

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.albevio.rolly.data.BasketExtRequest
import ru.albevio.rolly.data.CartItem
import ru.albevio.rolly.data.OrderData
import ru.albevio.rolly.data.PaymentType
import ru.albevio.rolly.data.PickPoint
import ru.albevio.rolly.data.PutBasketItem
import ru.albevio.rolly.profile.HostActivity
import ru.albevio.rolly.profile.ProfileTestBed
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment
import unnamed.ActivityComponent
import unnamed.AppComponent
import unnamed.DefaultHeaders
import unnamed.DeliveryType
import unnamed.OrderingAdapter
import unnamed.TabsViewHolder
import unnamed.ToggleItem
import unnamed.ContextModule

/**
 * The ordering screen in the app's navigation graph against the stand-in server: what the user
 * picks on the form reaches the order the server creates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderingScreenTest {
    /**
     * A new bed for each test instance, closed again in tearDown.
     */
    private val bed = ProfileTestBed()

    @After
    fun tearDown() = bed.close()

    @Test
    fun pickupOrderCarriesThePickedTabPointAndPayment() {
        bed.signIn()
        runBlocking {
            bed.api.api.getBasketExtendedForItems(BasketExtRequest(listOf(PutBasketItem("110", 1))), DefaultHeaders.cachedHeaders)
        }
        // The stored type starts as delivery, so pickup has to be chosen on the tabs row and the
        // order proves that choice was used.
        bed.values["deliveryType"] = DeliveryType.Delivery
        bed.values["pickPoints"] = arrayListOf(PickPoint(501, "Москва, Тверская ул., 1"), PickPoint(502, "Москва, ул. Арбат, 10"))
        bed.values["paymentTypes"] = arrayListOf(
            PaymentType(1, "Картой онлайн", null, true, true), PaymentType(2, "Наличными", null, true, true))
        bed.values["workHoursStart"] = "10:00"
        bed.values["workHoursEnd"] = "23:00"
        // The cart passed to the form: one of item 110, the same product already in the server
        // basket.
        val nav = openOrdering(OrderData(559f, 0f, arrayListOf(CartItem(110, 1, "110")), 0L))
        // The graph's ordering destination is the nav host's primary child fragment, which the
        // form is reached through.
        val screen = nav.childFragmentManager.primaryNavigationFragment as OrderingFragment
        val recycler = screen.binding!!.recycler

        // Pickup on the tabs row, then the first pick point (the form preselects the last) and cash (it preselects card), tapped on their rows.
        val tabs = recycler.findViewHolderForAdapterPosition(0) as TabsViewHolder
        // Tab index 1 switches the form to pickup; its pick-point toggle rows only appear
        // afterwards, hence the wait below.
        tabs.tabLayout.getTabAt(1)!!.select()
        bed.awaitMain("the pick points") { (recycler.adapter as OrderingAdapter).items.any { it is ToggleItem && it.value is PickPoint } }
        // Rows are found by their value, not a fixed position, because switching to pickup changes
        // which rows the list holds.
        tapToggle(recycler) { it.value is PickPoint && (it.value as PickPoint).id == 501L }
        tapToggle(recycler) { it.value is PaymentType && (it.value as PaymentType).id == 2L }
        // Confirming shows a dialog sheet first; the order is placed only from the sheet's button.
        screen.binding!!.confirmButton.performClick()
        // Waits for the sheet's view so its dialog exists before findViewById is called on it.
        bed.awaitMain("the confirm sheet") { nav.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val sheet = nav.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.button).performClick()
        // Leaving the ordering destination is the sign that the order went through and the history
        // can be read.
        bed.awaitMain("the order") { nav.navController.currentDestination?.id != R.id.navigation_ordering }

        // single() also fails unless exactly one order was created.
        val order = runBlocking { bed.api.api.getOrderHistory(DefaultHeaders.cachedHeaders) }.single()
        // Order's properties hold other keys: statusCode = deliveryType, weight = pointId,
        // quantity = paymentType.
        assertEquals(listOf(2, 501, 2), listOf(order.statusCode, order.weight, order.quantity))
    }

    /** The graph's ordering destination opened with the cart's data, over the menu. */
    private fun openOrdering(data: OrderData): NavHostFragment {
        val app = RuntimeEnvironment.getApplication()
        // A real AppComponent whose providers for the session, resources, box store and Glide are
        // replaced, so screens built from it use the bed's API and storage.
        val component = AppComponent(ContextModule(app))
        fun provide(field: String, value: Any) {
            // Overwrites the named public field with a dagger Provider that always returns the
            // given value.
            AppComponent::class.java.getField(field).apply { isAccessible = true }.set(component, dagger.internal.Provider { value })
        }
        provide("provideSessionManagerProvider", bed.api)
        provide("provideResourcesProvider", bed.storage)
        provide("provideBoxStoreProvider", unopenedBoxStore())
        provide("provideGlideRequestManagerProvider", Glide.with(app))
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // The component is set before setup(), which creates, starts and resumes the activity, so
        // it is already there during creation.
        controller.get().component = ActivityComponent(component, controller.get())
        controller.setup()
        val nav = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be used on the following
        // lines.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow()
        val graph = nav.navController.navInflater.inflate(R.xml.nav_graph)
        // The start destination becomes the ordering screen, so setGraph opens it directly and the
        // bundle under "data" becomes its arguments.
        graph.setStartDestination(R.id.navigation_ordering)
        nav.navController.setGraph(graph, bundleOf("data" to data))
        // The form counts as open once its adapter has at least one row.
        bed.awaitMain("the ordering form") {
            ((nav.childFragmentManager.primaryNavigationFragment as? OrderingFragment)?.binding?.recycler?.adapter?.itemCount ?: 0) > 0
        }
        return nav
    }

    /** Taps the form's toggle row that matches. */
    private fun tapToggle(recycler: RecyclerView, which: (ToggleItem) -> Boolean) {
        val items = (recycler.adapter as OrderingAdapter).items
        // The row's position is looked up in the adapter's items, which is also what the holder at
        // that position shows.
        val position = items.indexOfFirst { it is ToggleItem && which(it) }
        // The row may be off screen; scrolling first lets a holder be laid out for it.
        recycler.scrollToPosition(position)
        bed.awaitMain("row $position") { recycler.findViewHolderForAdapterPosition(position) != null }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Waits on the item's selected flag in the same list, so the choice is known to have
        // reached the form's data, not just the view.
        bed.awaitMain("row $position chosen") { (items[position] as ToggleItem).selected }
    }
}
