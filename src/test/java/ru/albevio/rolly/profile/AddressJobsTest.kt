package ru.albevio.rolly.profile

import ru.albevio.rolly.unopenedBoxStore
import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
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
import android.widget.EditText
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.GeoRemoteAddress
import ru.albevio.rolly.data.PickPoint
import ru.albevio.rolly.data.SuggestionsRequest
import com.mapbox.geojson.Point
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import ru.albevio.rolly.R
import unnamed.AddressesViewModel
import unnamed.ToAddressEditAction
import unnamed.LocationSource
import unnamed.MapAddressViewModel
import unnamed.DefaultHeaders
import unnamed.PointsViewModel
import unnamed.SelectAddressUseCase
import unnamed.getStreetSuggestions

/**
 * The address jobs against the stand-in server: suggestions, the address list's
 * create, edit, default and delete, the address form's edit, and the pick-up points.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressJobsTest {
    private val bed = ProfileTestBed()

    @After
    fun tearDown() = bed.close()

    private fun address(street: String, house: String?) = Address(
        street = street, house = house, locality = "Москва", lat = 55.76, lon = 37.6, comment = "домофон 12"
    )

    @Test
    fun streetSuggestionsComeForTheCity() = runBlocking {
        val streets = getStreetSuggestions(bed.api, SuggestionsRequest(10, "Тверс", 1))
        assertEquals(listOf("Тверская"), streets.map { it.street })
        assertTrue(getStreetSuggestions(bed.api, SuggestionsRequest(10, "Тверс", 3)).isEmpty())
    }

    @Test
    fun addressesAreCreatedEditedMadeDefaultAndDeleted() = runBlocking {
        bed.signIn()
        val vm = AddressesViewModel(bed.api, bed.storage)
        // The view model's own first load ends before the changes, so it can't replace them.
        bed.awaitMain("the first load") { vm.addresses.value != null }
        val home = address("Тверская", "7")
        assertTrue(vm.save(home))
        val work = address("Арбат", "10")
        assertTrue(vm.save(work))
        assertEquals(true, home.isMain)
        assertEquals(false, work.isMain)
        // A changed comment goes to the server with the same id.
        work.comment = "офис 5"
        assertTrue(vm.save(work))
        val onServer = bed.api.api.getAddresses(bed.storage.userId!!, DefaultHeaders.cachedHeaders).data!!
        assertEquals(listOf("домофон 12", "офис 5"), onServer.map { it.courierNote })
        // Select mode: the tapped address becomes the main one on the server and in storage.
        val select = GlobalScope.launch(Dispatchers.IO) { SelectAddressUseCase(vm, null, RuntimeEnvironment.getApplication(), work).invoke(this) }
        bed.awaitMain("the main address") { select.isCompleted }
        assertEquals(listOf(false, true), bed.api.api.getAddresses(bed.storage.userId!!, DefaultHeaders.cachedHeaders).data!!.map { it.isDefault })
        assertEquals(work, bed.values["primaryAddress"])
        assertTrue(vm.delete(home))
        assertEquals(1, bed.api.api.getAddresses(bed.storage.userId!!, DefaultHeaders.cachedHeaders).data!!.size)
        assertEquals(listOf(work), bed.storage.addresses)
        // An address without a house number is refused by the server and not kept.
        assertFalse(vm.save(address("Арбат", null)))
        assertEquals(1, bed.storage.addresses.size)
    }

    /**
     * Opens the address form for [address] from the address list, lets [fill] type into its
     * fields and saves it: the form closes and the list sends the address to the server. Answers
     * the user's addresses on the server once [sent] holds for them.
     */
    private fun saveInForm(address: Address, fill: ((Int) -> EditText) -> Unit, sent: (List<GeoRemoteAddress>) -> Boolean): List<GeoRemoteAddress> {
        val (activity, nav) = bed.host(R.id.navigation_profile)
        nav.navController.navigate(R.id.action_navigation_profile_to_addresses, android.os.Bundle())
        nav.navController.navigate(ToAddressEditAction(address))
        assertEquals(R.id.addressFragment, nav.navController.currentDestination!!.id)
        bed.awaitMain("the form") { activity.findViewById<android.view.View>(R.id.detailsLayout) != null }
        fill { id -> activity.findViewById<TextInputLayout>(id).editText!! }
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        assertEquals(R.id.navigation_addresses, nav.navController.currentDestination!!.id)
        val userId = bed.storage.userId!!
        fun onServer() = runBlocking { bed.api.api.getAddresses(userId, DefaultHeaders.cachedHeaders) }.data!!
        bed.awaitMain("the address on the server") { sent(onServer()) }
        return onServer()
    }

    @Test
    fun anAddressIsEditedInTheFormFromTheList() {
        bed.signIn()
        val home = address("Тверская", "7")
        assertTrue(runBlocking { AddressesViewModel(bed.api, bed.storage).save(home) })
        val sent = saveInForm(home, { field ->
            assertEquals("Тверская д. 7", field(R.id.detailsLayout).text.toString())
            field(R.id.recipientInput).setText("Анна")
            field(R.id.commentInput).setText("код 45")
        }) { it.single().courierNote == "код 45" }
        assertEquals("Анна", sent.single().name)
    }

    @Test
    fun aNewAddressFromTheMapKeepsItsPointWhenSavedInTheForm() {
        bed.signIn()
        val sent = saveInForm(address("Арбат", "10"), { field ->
            field(R.id.cityLayout).setText("Москва")
            field(R.id.recipientInput).setText("Анна")
        }) { it.isNotEmpty() }
        assertEquals(55.76, sent.single().latitude!!, 1e-9)
    }

    @Test
    fun theMapsCenterIsGeocodedAndASuggestionWithoutHouseIsRefused() {
        val vm = MapAddressViewModel(bed.storage, bed.storage, bed.api, unopenedBoxStore(), LocationSource.NONE)
        // The camera stops near Тверская: the address there fills the form with street and house.
        vm.reverseGeocode(Point.fromLngLat(37.6042, 55.7651))
        bed.awaitMain("geocoding") { vm.geocoding.value == false && vm.geocodeResult.value != null }
        val found = vm.geocodeResult.value!!
        assertTrue(found.street.contains("Тверская"))
        assertTrue(found.house.matches(Regex("\\d+")))
        vm.save(null)
        assertEquals(55.7651, vm.savedAddress.value!!.lat!!, 1e-9)
        // Typing shows suggestions; one without a house number is not accepted.
        vm.search("Арбат")
        bed.awaitMain("suggestions") { vm.suggestions.value!!.isNotEmpty() }
        vm.savedAddress.value = null
        vm.geocodeResult.value = null
        vm.selectedSuggestion.value = vm.suggestions.value!!.first()
        vm.save(null)
        assertEquals(null, vm.savedAddress.value)
        assertEquals("Укажите номер дома", vm.messages.value!!.getContentIfNotHandled())
    }

    @Test
    fun pickUpPointsOfTheCityAreListedAndOneIsChosen() {
        val vm = PointsViewModel(bed.api, bed.storage)
        bed.awaitMain("points") { vm.points.value?.size == 2 }
        val arbat = vm.points.value!!.first { it.address!!.contains("Арбат") }
        vm.choose(arbat)
        assertEquals(502L, (bed.values["selectedPickPoint"] as PickPoint).id)
    }
}
