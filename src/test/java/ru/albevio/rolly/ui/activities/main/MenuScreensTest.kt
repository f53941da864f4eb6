/*
 * Tests search, the product card's cart step, favourites and stories without launching screens.
 * View models and StoryUseCases talk to a StandInServer through an ApiHelper built from
 * AppComponent, with a proxy storage that answers only the cart, the user id and the city id. Each
 * test instance starts its server and sets the URL property and city headers in init; tearDown
 * stops the server and clears the property and token. api, cart and storage are lazy, so each is
 * built on first use after that setup. awaitMain drives the Robolectric main looper until a result
 * posted there appears.
 */
package ru.albevio.rolly.ui.activities.main

import ru.albevio.rolly.unopenedBoxStore
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Observer
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.Story
import ru.albevio.rolly.data.StoryData
import ru.albevio.rolly.ui.activities.main.stories.StoriesAdapter
import ru.albevio.rolly.ui.activities.main.stories.StoryItem
import standin.StandInServer
import unnamed.ApiHelper
import unnamed.AppComponent
import unnamed.AppStateContract
import unnamed.CartRepository
import unnamed.CountersViewModel
import unnamed.DefaultHeaders
import unnamed.JsonConverter
import unnamed.MarkViewedCoroutine
import unnamed.Result
import unnamed.SearchViewModel
import unnamed.StatefullCartRepository
import unnamed.StoriesViewModel
import unnamed.StoryClickCoroutine
import unnamed.StoryUseCases
import unnamed.ContextModule

/**
 * The jobs of the product card, search, favourites and stories that run without the app: against
 * the stand-in server on loopback, with a storage that holds only the city and the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuScreensTest {
    /**
     * JUnit makes a new instance for every test, so every test gets its own server.
     */
    private val server = StandInServer(0).apply { start() }
    private val app: Context = RuntimeEnvironment.getApplication()

    init {
        System.setProperty("rolly.baseUrl", server.baseUrl())
        // City 1 in both header maps, matching what the storage's getCityId returns.
        DefaultHeaders.cachedHeaders["X-City-Id"] = "1"
        DefaultHeaders.requestHeaders["X-City-Id"] = "1"
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("rolly.baseUrl")
        DefaultHeaders.cachedHeaders.remove("User-Authorization")
    }

    /**
     * Lazy, so it is built after init has set rolly.baseUrl.
     */
    private val api: ApiHelper by lazy {
        val component = AppComponent(ContextModule(app))
        val service = component.provideApiServiceProvider.get()
        ApiHelper(service, JsonConverter(component.provideMoshiProvider.get()), StatefullCartRepository(service, null))
    }

    /** A cart kept in a file of its own; the store is never opened (no migration is asked for). */
    private val cart: CartRepository by lazy {
        val prefs = app.getSharedPreferences("menu-test", Context.MODE_PRIVATE)
        // commit() writes before returning, so the value is stored when CartRepository is built on
        // the next line.
        prefs.edit().putBoolean("cartMigrate", false).commit()
        CartRepository(unopenedBoxStore(), app, AppComponent(ContextModule(app)).provideMoshiProvider.get(), prefs)
    }

    /** The storage calls these jobs make: the user, the city and the cart. */
    private val storage: AppStateContract by lazy {
        // Only these three methods answer. Other boolean methods give false and all others give
        // null, so a primitive int or long call beyond getUserId and getCityId would throw on
        // unboxing.
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppStateContract::class.java)) { _, method, _ ->
            when (method.name) {
                "getLocalCache" -> cart
                "getUserId" -> 7L
                "getCityId" -> 1L
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as AppStateContract
    }

    /**
     * Puts a token in the server's private tokens map by reflection, tied to a phone number, then
     * sends it as User-Authorization; no sign-in flow runs.
     */
    private fun signIn() {
        @Suppress("UNCHECKED_CAST")
        val tokens = StandInServer::class.java.getDeclaredField("tokens").apply { isAccessible = true }.get(server) as MutableMap<String, Long>
        tokens["token-menu"] = 79990000001L
        DefaultHeaders.cachedHeaders["User-Authorization"] = "token-menu"
    }

    /**
     * Up to 100 rounds of 100 ms looper time and 20 ms sleep; returns the first non-null read, or
     * null after the last round, which callers' !! turns into a failure.
     */
    private fun <T> awaitMain(read: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun searchShowsTheCityProductsAndSkipsEmptyQueries() {
        val model = SearchViewModel(api, storage)
        var shown: List<Product>? = null
        model.results.observeForever(Observer { shown = it })
        model.queryFlow.value = "   "
        // After 600 ms of looper time nothing may have been published for the blank query.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertNull(shown)
        model.queryFlow.value = "лосось"
        val found = awaitMain { shown }!!
        assertEquals(listOf("Филадельфия"), found.map { it.name })
    }

    @Test
    fun productCardAddsToTheCartAndTellsTheCounters() = runBlocking {
        val counters = CountersViewModel()
        // A failed call gives a non-Success Result, and the cast below then throws.
        val product = runBlocking { api.safeCall { api.api.getMenuItem(100L, DefaultHeaders.cachedHeaders) } }
        val philadelphia = (product as Result.Success).data
        // Adding the same product twice with request id 100 should give quantity 2, total 998.0
        // (499.0 each) and one cart line with count 2.
        StoryUseCases.addToCart(storage, api, counters, philadelphia, 100L)
        StoryUseCases.addToCart(storage, api, counters, philadelphia, 100L)
        val counter = awaitMain { counters.counter.value }!!
        assertEquals(2, counter.quantity)
        assertEquals(998.0, counter.total, 0.001)
        assertEquals(100L, counter.requestId)
        assertEquals(2, cart.items.single().count)
    }

    @Test
    fun favouritesAreAddedListedRemovedAndCleared() = runBlocking {
        signIn()
        // User 7 matches the storage's getUserId.
        assertEquals("Филадельфия", StoryUseCases.addFavorite(api, 100L, 100L, 7L)!!.name)
        StoryUseCases.addFavorite(api, 101L, 101L, 7L)
        val listed = StoryUseCases.fetchRemoteFavorites(storage, api, false) as Result.Success
        assertEquals(listOf(100L, 101L), listed.data.map { it.productId })
        // Calls the API directly, bypassing StoryUseCases; only the listing goes through them.
        api.api.removeFavorite(100L, DefaultHeaders.cachedHeaders)
        val left = StoryUseCases.fetchRemoteFavorites(storage, api, false) as Result.Success
        assertEquals(listOf(101L), left.data.map { it.productId })
        api.api.clearFavorites(DefaultHeaders.cachedHeaders)
        assertTrue((StoryUseCases.fetchRemoteFavorites(storage, api, false) as Result.Success).data.isEmpty())
    }

    @Test
    fun storyViewAndClickReachTheServer() = runBlocking {
        val model = StoriesViewModel(storage, api)
        // Unconfined starts coroutines launched in this scope at once in the calling thread.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        MarkViewedCoroutine(model, 12L, null).invoke(scope)
        StoryClickCoroutine(model, 12L, null).invoke(scope)
        // A second click sent directly. Its answer carries the counts: one view from
        // MarkViewedCoroutine, and two clicks from StoryClickCoroutine plus this call.
        val counted: List<Story> = api.api.markStoryClicked(12L, StoryData(7L, "android", 1L), DefaultHeaders.cachedHeaders)
        val story = counted.single { it.id == 12L }
        assertEquals(1, story.viewCount)
        assertEquals(2, story.clickCount)
    }

    @Test
    fun storiesPageRoundBothWays() {
        val items = arrayListOf<StoryItem>(
            StoryItem.Image("https://example.invalid/1.jpg", false, 1L, null),
            StoryItem.Image("https://example.invalid/2.gif", true, 2L, "https://example.invalid/a"),
            StoryItem.Video("https://example.invalid/3.mp4", null, null, 3L),
        )
        val adapter = StoriesAdapter(items, com.bumptech.glide.Glide.with(app), null, null)
        // With looping on, itemCount is expected to be Int.MAX_VALUE.
        adapter.looping = true
        // 1073741823 % 3 is 0, so start is 1073741823, a multiple of the three items. It should
        // map to item 0, with one step either way giving 1 and 2.
        val start = 1073741823 - 1073741823 % items.size
        assertEquals(Int.MAX_VALUE, adapter.itemCount)
        assertEquals(0, adapter.toRealPosition(start))
        assertEquals(1, adapter.toRealPosition(start + 1))
        assertEquals(2, adapter.toRealPosition(start - 1))
        // start + 2 maps to the third item, the Video, for which the test expects view type 0.
        assertEquals(0, adapter.getItemViewType(start + 2))
    }
}
