/*
 * Sets up a test environment for the profile screens. It starts a StandInServer and publishes its
 * URL through the rolly.baseUrl system property before any AppComponent is built. It then builds
 * an ApiHelper from that component's service and Moshi, and a proxy AppStateContract backed by the
 * values map. signIn puts a token in DefaultHeaders and the user in values. host then builds a
 * HostActivity whose component providers are swapped by reflection for this api and storage, and
 * awaitMain drives the main looper until the screen settles. close undoes the header, the property
 * and the server, all of which are process-wide.
 */
package ru.albevio.rolly.profile

import ru.albevio.rolly.signInAtStandIn
import ru.albevio.rolly.unopenedBoxStore
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import org.robolectric.Robolectric
import ru.albevio.rolly.R
import unnamed.ActivityComponent
import unnamed.GeneratedComponentHolder
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.albevio.rolly.data.City
import ru.albevio.rolly.data.DictionaryEntry
import ru.albevio.rolly.data.User
import standin.StandInServer
import unnamed.ApiHelper
import unnamed.AppComponent
import unnamed.AppStateContract
import unnamed.DefaultHeaders
import unnamed.JsonConverter
import unnamed.StatefullCartRepository
import unnamed.ContextModule

/**
 * A stand-in server on loopback, the app's server access built as the app component builds it, a
 * user signed in there the way the app signs in, and an in-memory storage in place of the app's.
 */
class ProfileTestBed : AutoCloseable {
    val server = StandInServer(0).apply { start() }
    val api: ApiHelper
    /**
     * Backing store of the proxy: keys are accessor names without get, set or is and with the
     * first letter lowercased, so setCityId and getCityId both use "cityId". Lists are kept under
     * "dictionary", "addresses" and "pickPoints".
     */
    val values = HashMap<String, Any?>()
    /**
     * Name of every non-default storage method called, in call order, so a test can check which
     * storage calls a screen made.
     */
    val calls = ArrayList<String>()
    val storage: AppStateContract

    init {
        // Set before the component and service below are built; close clears it again.
        System.setProperty("rolly.baseUrl", server.baseUrl())
        val component = AppComponent(ContextModule(RuntimeEnvironment.getApplication()))
        val service = component.provideApiServiceProvider.get()
        api = ApiHelper(service, JsonConverter(component.provideMoshiProvider.get()), StatefullCartRepository(service, null))
        // Answers by method name: named cases first, then generic one-argument setters, then
        // getters over values, then a zero, false or null default chosen by return type.
        storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppStateContract::class.java), InvocationHandler { proxy, method, args ->
            val name = method.name
            // Default interface methods run their own body against the proxy, so the calls they
            // make come back through this handler; the default method itself is not recorded.
            if (method.isDefault) return@InvocationHandler InvocationHandler.invokeDefault(proxy, method, *(args ?: arrayOf()))
            calls += name
            when {
                // Null when no dictionary was set or no entry's key equals the argument.
                name == "findDictionaryEntry" -> (values["dictionary"] as List<DictionaryEntry>?)?.firstOrNull { it.key == args!![0] }?.content
                // Goes back through the proxy, so findDictionaryEntry is recorded too; blank or
                // missing content counts as no value.
                name == "hasDictionaryValue" -> !proxy.let { (it as AppStateContract).findDictionaryEntry(args!![0] as String) }.isNullOrBlank()
                name == "setDictionaryEntries" -> { values["dictionary"] = args!![0]; null }
                // The first read stores an empty list, so later reads and upsertAddress share that
                // instance.
                name == "getAddresses" -> values.getOrPut("addresses") { ArrayList<Any>() }
                name == "getPickPoints" -> values.getOrPut("pickPoints") { ArrayList<Any>() }
                name == "syncPickPoints" -> { values["pickPoints"] = args!![0]; null }
                name == "upsertAddress" -> {
                    val list = values.getOrPut("addresses") { ArrayList<Any>() } as ArrayList<Any>
                    // Uses equals, so upserting an equal address twice keeps one entry, while a
                    // changed address is added beside the old one.
                    if (!list.contains(args!![0])) list += args[0]!!
                    null
                }
                name == "deleteAddress" -> { (values["addresses"] as ArrayList<Any>?)?.remove(args!![0]); null }
                // Copies the list, so deleteAddress and upsertAddress never change the caller's
                // list.
                name == "syncAddresses" -> { values["addresses"] = ArrayList(args!![0] as List<Any>); null }
                // For example, setUserId(5) stores values["userId"] = 5; set methods with other
                // argument counts fall to the default branch.
                name.startsWith("set") && args?.size == 1 -> { values[name.removePrefix("set").replaceFirstChar { it.lowercase() }] = args[0]; null }
                name.startsWith("get") || name.startsWith("is") -> {
                    // isX reads "x" and getCity reads "city".
                    val key = name.removePrefix("get").removePrefix("is").replaceFirstChar { it.lowercase() }
                    // An unset key of primitive int, long or boolean type gives 0, 0L or false,
                    // because a null there could not be unboxed.
                    values[key] ?: when (method.returnType) {
                        java.lang.Integer.TYPE -> 0
                        java.lang.Long.TYPE -> 0L
                        java.lang.Boolean.TYPE -> false
                        else -> null
                    }
                }
                else -> when (method.returnType) {
                    java.lang.Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Boolean.TYPE -> false
                    else -> null
                }
            }
        }) as AppStateContract
        // City 1 is present before any test sets one, so screens that read the city find it.
        values["cityId"] = 1L
        values["city"] = City(1, "Москва", 37.6173, 55.7558, null, null, null, null)
    }

    /** Signs the phone in as the app does (captcha, SMS code, check) and keeps the user and token. */
    fun signIn(phone: Long = 79991234567L): User {
        val answer = signInAtStandIn(api.api, phone)
        // Requests sent with DefaultHeaders.cachedHeaders carry this token until close removes it.
        DefaultHeaders.cachedHeaders["User-Authorization"] = answer.token
        // Built here from the phone and the returned id, not fetched; phone 79991234567 gives the
        // display text "+79991234567".
        val user = User(answer.user!!.id, phone, "+$phone", null, null, true, null, null, null, null, null, 1L, null, null, null, null, null, null)
        values["user"] = user
        values["userId"] = answer.user!!.id
        return user
    }

    /** Runs the main looper until the condition holds (work on the view models' main scope). */
    fun awaitMain(what: String, condition: () -> Boolean) {
        // Ten-second deadline; each pass advances the main looper clock by 100 ms, then sleeps 10
        // ms of real time so work on other threads can post its results.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Throws IllegalStateException naming the awaited thing once the deadline passes.
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The app's navigation graph in a host activity built with this bed's component, at the start destination. */
    fun host(start: Int): Pair<HostActivity, NavHostFragment> {
        val app = RuntimeEnvironment.getApplication()
        // A fresh component, separate from the one built in init; its providers are replaced
        // below.
        val component = AppComponent(ContextModule(app))
        fun provide(field: String, value: Any) {
            // Replaces a public provider field with one that always returns value, so injection
            // hands out the bed's objects.
            AppComponent::class.java.getField(field).apply { isAccessible = true }.set(component, dagger.internal.Provider { value })
        }
        provide("provideSessionManagerProvider", api)
        provide("provideResourcesProvider", storage)
        provide("providePreferencesProvider", app.getSharedPreferences("test", 0))
        provide("provideBoxStoreProvider", unopenedBoxStore())
        provide("provideGlideRequestManagerProvider", Glide.with(app))
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // Assigned before setup(), so the component is there when onCreate runs and screens
        // inject.
        controller.get().component = ActivityComponent(component, controller.get())
        controller.setup()
        val nav = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController can be used on the next
        // line.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow()
        val graph = nav.navController.navInflater.inflate(R.xml.nav_graph)
        // Replaced before the graph is assigned, so the first screen shown is start.
        graph.setStartDestination(start)
        nav.navController.graph = graph
        // Done once the fragment shown in the host has a view.
        awaitMain("the start screen") { nav.childFragmentManager.primaryNavigationFragment?.view != null }
        return controller.get() to nav
    }

    override fun close() {
        DefaultHeaders.cachedHeaders.remove("User-Authorization")
        System.clearProperty("rolly.baseUrl")
        server.stop()
    }
}

/** A host activity with the components the screens inject from. */
class HostActivity : AppCompatActivity(), GeneratedComponentHolder {
    lateinit var component: ActivityComponent

    /**
     * The component set by host(); reading it earlier throws UninitializedPropertyAccessException.
     */
    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so views inflated afterwards use AppTheme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}
