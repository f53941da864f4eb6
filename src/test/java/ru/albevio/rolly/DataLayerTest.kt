/*
 * Builds the data layer through AppComponent and checks its generated Moshi adapters, its Retrofit
 * service and the cart repository. Tests that use a server start it on loopback and hand it to
 * serverAt, which sets rolly.baseUrl and the stop action that tearDown runs. Each component is
 * built after that call, so the service it provides uses the server just started. The cart test
 * persists through SharedPreferences and reads it back in a second repository.
 */
package ru.albevio.rolly

import android.app.Application
import com.squareup.moshi.JsonDataException
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.albevio.rolly.data.City
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.DeliveryTypes
import ru.albevio.rolly.data.Menu
import ru.albevio.rolly.data.OrderUserAddress
import standin.StandInServer
import unnamed.ApiHelper
import unnamed.AppComponent
import unnamed.CartRepository
import unnamed.DefaultHeaders
import unnamed.JsonConverter
import unnamed.MenuJsonAdapter
import unnamed.Result
import unnamed.StatefullCartRepository
import unnamed.ContextModule

/**
 * The data layer as the app component builds it: its Moshi with the generated adapters, and its
 * Retrofit service against a server on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    /**
     * A no-op by default, so tearDown works for tests that start no server.
     */
    private var stopServer: () -> Unit = {}

    @After
    fun tearDown() {
        stopServer()
        System.clearProperty("rolly.baseUrl")
    }

    /**
     * A new component per call; tests that need a server call serverAt first.
     */
    private fun component() = AppComponent(ContextModule(RuntimeEnvironment.getApplication()))

    private fun serverAt(baseUrl: String, stop: () -> Unit) {
        stopServer = stop
        System.setProperty("rolly.baseUrl", baseUrl)
    }

    @Test
    fun adaptersRefuseMissingRequiredFields() {
        val moshi = component().provideMoshiProvider.get()
        val cities = moshi.adapter(City::class.java)
        // The extra "long" field does not stop the parse; a missing name or a null name must
        // throw.
        assertEquals("Казань", cities.fromJson("""{"id":3,"name":"Казань","long":49.1}""")!!.name)
        assertThrows(JsonDataException::class.java) { cities.fromJson("""{"id":3}""") }
        assertThrows(JsonDataException::class.java) { cities.fromJson("""{"id":3,"name":null}""") }
        val types = moshi.adapter(DeliveryTypes::class.java)
        assertEquals(2L, types.fromJson("""{"id":2,"name":"Самовывоз"}""")!!.id)
        // For delivery types, the id is the required field.
        assertThrows(JsonDataException::class.java) { types.fromJson("""{"name":"Самовывоз"}""") }
    }

    @Test
    fun anOrderAddressKeepsFractionalCoordinates() {
        val address = component().provideMoshiProvider.get().adapter(OrderUserAddress::class.java)
            .fromJson("""{"lat":55.7577,"lon":37.6136,"floor":3}""")!!
        // The fractions must survive the parse and land in latitude and longitude.
        assertEquals(listOf(55.7577, 37.6136), listOf(address.latitude, address.longitude))
    }

    @Test
    fun aNullCategoryInTheMenuIsSkipped() {
        // The null entry is dropped rather than failing the parse: only id 4 remains.
        val menu = MenuJsonAdapter().fromJson("""{"categories":[null,{"id":4,"name":"Роллы"}]}""") as Menu
        assertEquals(listOf(4L), menu.categories!!.map { it.id })
    }

    @Test
    fun citiesComeFromTheServer() = runBlocking {
        val server = StandInServer(0).apply { start() }
        serverAt(server.baseUrl()) { server.stop() }
        val api = component().provideApiServiceProvider.get()
        val names = api.getCityList(DefaultHeaders.cachedHeaders).map { it.name }
        assertEquals(listOf("Москва", "Санкт-Петербург", "Казань"), names)
    }

    @Test
    fun malformedBodyTakesTheErrorPath() = runBlocking {
        // Port 0 lets the system pick a free port, read back below from broken.address.port.
        val broken = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        broken.createContext("/") { exchange ->
            val body = """[{"id":1,"name":""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        broken.start()
        serverAt("http://127.0.0.1:${broken.address.port}") { broken.stop(0) }
        val component = component()
        val api = component.provideApiServiceProvider.get()
        val caller = ApiHelper(api, JsonConverter(component.provideMoshiProvider.get()), StatefullCartRepository(api, null))
        // safeCall is expected to turn the parse error into Result.Failure rather than throw it.
        val result = caller.safeCall { api.getCityList(DefaultHeaders.cachedHeaders) }
        assertTrue(result is Result.Failure)
    }

    /**
     * The cart repository as provider 11 builds it, past the one-time database migration, with a
     * store that is never opened (ObjectBox's native library is x86-only): the cases below keep
     * each item's product, so the store is not reached.
     */
    private fun cart(): CartRepository {
        val app = RuntimeEnvironment.getApplication()
        val preferences = app.getSharedPreferences("app.sp", 0)
        // commit() writes synchronously, so the flag is stored before the repository reads the
        // preferences.
        preferences.edit().putBoolean("cartMigrate", false).commit()
        return CartRepository(unopenedBoxStore(), app, component().provideMoshiProvider.get(), preferences)
    }

    @Test
    fun cartTotalsFollowItsChangesAndSurviveAReload() = runBlocking {
        val rolls = Product(id = 11, price = 2.5f, productId = 1)
        val tea = Product(id = 12, price = 4f, productId = 2)
        val cart = cart()
        // Worked totals: two rolls at 2.5 and one tea at 4 give 3 units and 9.0.
        cart.addProduct(rolls)
        cart.addProduct(rolls)
        cart.addProduct(tea)
        assertEquals(3, cart.totalQuantity)
        assertEquals(9.0, cart.totalPrice, 1e-9)
        // Setting product 1 to 5 units gives 5 × 2.5 + 4 = 16.5 and 6 units in all.
        assertEquals(16.5, cart.updateItemQuantity(null, null, 1, 5, 3), 1e-9)
        assertEquals(6, cart.totalQuantity)
        // Removing product 2, the tea, leaves 5 units and 12.5.
        cart.removeItem(2)
        assertEquals(5, cart.totalQuantity)
        assertEquals(12.5, cart.totalPrice, 1e-9)
        cart.saveCart()

        // A second repository on the same preferences must read back the saved cart: product 1
        // with 5 units and the same totals.
        val reloaded = cart()
        assertEquals(listOf(1L), reloaded.items.map { it.productId })
        assertEquals(5, reloaded.items[0].count)
        assertEquals(5, reloaded.totalQuantity)
        assertEquals(12.5, reloaded.totalPrice, 1e-9)
    }
}
