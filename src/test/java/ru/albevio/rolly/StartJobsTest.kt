/*
 * Checks the push service, the push token's way to the server and the MAX code sign-in against a
 * local StandInServer, with the app state replaced by a dynamic proxy that records every call made
 * on it. JUnit builds a new instance for each test, so each test gets its own server, call log and
 * ApiHelper. The server starts first, then init publishes its base URL as a system property and
 * builds the api, and tearDown undoes all three. The tests assert mostly on the recorded call
 * strings, and waitFor polls those that are written by background work.
 */
package ru.albevio.rolly

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import io.jaldafen.android.core.main.ChatSdk
import com.squareup.moshi.JsonAdapter
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.albevio.rolly.data.MaxInitMobileRequest
import ru.albevio.rolly.data.Menu
import ru.albevio.rolly.push.FirebaseMsgService
import ru.albevio.rolly.ui.activities.main.MainActivity
import standin.StandInServer
import unnamed.ApiHelper
import unnamed.AppComponent
import unnamed.AppStateContract
import unnamed.DefaultAnalyticsTracker
import unnamed.DefaultHeaders
import unnamed.InputPhoneViewModel
import unnamed.JsonConverter
import unnamed.MenuJsonAdapter
import unnamed.MenuViewModel
import unnamed.PushRegistry
import unnamed.PushTokenCallback
import unnamed.Result
import unnamed.StatefullCartRepository
import unnamed.createNotificationChannels
import unnamed.ContextModule

/**
 * The push service, the push token's way to the server and the MAX code sign-in, against the
 * stand-in server; the app state is an in-memory record of the calls made on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartJobsTest {
    /**
     * Started while the field initializes, which comes before init, so server.baseUrl() already
     * answers there; tearDown stops it.
     */
    private val server = StandInServer(0).apply { start() }
    /**
     * The proxy can be called from background work while waitFor reads the list on the test
     * thread, hence the synchronized wrapper.
     */
    private val calls: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * Each call is logged as its method name, then ":" and the arguments joined by commas, so
     * setToken("push-token-1") becomes "setToken:push-token-1" and a call without arguments is
     * just its name.
     */
    private val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppStateContract::class.java)) { _, method, args ->
        calls.add(method.name + (args?.joinToString(",", ":") ?: ""))
        // Primitive return types get false, 0 or 0L because a proxy that answers null for a
        // primitive throws NullPointerException on unboxing.
        when (method.returnType) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            Long::class.javaPrimitiveType -> 0L
            // Only getDeviceId answers a value; every other String getter reads as unset.
            String::class.java -> if (method.name == "getDeviceId") "device-1" else null
            else -> null
        }
    } as AppStateContract
    private val api: ApiHelper

    init {
        // Set before AppComponent is built, so the component and its service are created after the
        // server's URL is known.
        System.setProperty("rolly.baseUrl", server.baseUrl())
        val component = AppComponent(ContextModule(RuntimeEnvironment.getApplication()))
        val service = component.provideApiServiceProvider.get()
        api = ApiHelper(service, JsonConverter(component.provideMoshiProvider.get()), StatefullCartRepository(service, null))
    }

    /**
     * The server and the property are per test, and ChatSdk.pushHandler is static, so a handler
     * set by one test would otherwise stay for the next.
     */
    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("rolly.baseUrl")
        ChatSdk.pushHandler = null
    }

    /**
     * The fields are set on the service instance before create() runs its onCreate, so the
     * registry holding the recording storage and this test's api is already in place.
     */
    private fun pushService(): FirebaseMsgService {
        val controller = Robolectric.buildService(FirebaseMsgService::class.java)
        controller.get().injected = true
        controller.get().pushController = PushRegistry(storage, api)
        return controller.create().get()
    }

    /**
     * Polls for up to 10 seconds, draining the main looper on each pass so that posted work runs.
     * The last assertTrue evaluates the condition once more, so a timeout fails the test.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun pushMessageShowsANotificationThatOpensItsEntity() {
        val app = RuntimeEnvironment.getApplication()
        // The channels have to exist before the message arrives, because the notification is
        // checked against the default channel's id.
        createNotificationChannels(app, app.getSharedPreferences("test", 0))
        val service = pushService()
        val body = "Скидка 20% на все роллы до конца недели, только в приложении"
        service.onMessageReceived(message("title" to "Акция", "body" to body, "action_type" to "open",
            "action_entity_type" to "product", "action_entity_id" to "42", "utm" to "x"))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = manager.allNotifications.single()
        assertEquals("ru.albevio.rolly_default", shown.channelId)
        assertEquals("Акция", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(body, shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // The tap's intent has to open MainActivity carrying the entity's type and id, but not the
        // utm value.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("product", tap.getStringExtra("action_entity_type"))
        assertEquals("42", tap.getStringExtra("action_entity_id"))
        assertNull(tap.getStringExtra("utm"))

        // A message without a body shows nothing; one of the chat server goes to the chat SDK.
        service.onMessageReceived(message("title" to "Без текста"))
        // The handler is installed only after the message without a body, so that message is
        // handled without it.
        var handed: Map<String, String>? = null
        ChatSdk.pushHandler = object : ChatSdk.PushHandler {
            override fun onPush(context: android.content.Context, data: Map<String, String>) { handed = data }
            override fun onNewToken(token: String?) {}
        }
        service.onMessageReceived(message(ChatSdk.PUSH_MARKER to "1", "title" to "Поддержка", "body" to "Ответ оператора"))
        // The chat handler's data is read only after the looper idles. The count staying at 1
        // shows that neither the body-less message nor the chat message added a notification.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ответ оператора", handed!!["body"])
        assertEquals(1, manager.allNotifications.size)

        // A later message gets a tap of its own: the first notification still opens product 42.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        service.onMessageReceived(message("title" to "Новинка", "body" to "Новый ролл", "action_entity_type" to "product", "action_entity_id" to "43"))
        assertEquals(2, manager.allNotifications.size)
        assertEquals("42", shadowOf(shown.contentIntent).savedIntent.getStringExtra("action_entity_id"))
    }

    @Test
    fun newPushTokenIsKeptAndRegistered() {
        pushService().onNewToken("push-token-1")
        assertTrue(calls.contains("setToken:push-token-1"))
        // setToken is recorded at once, while the registration's result is recorded later as
        // setPushRegistered with false, so it is awaited. The token also has to reach
        // ChatSdk.pushToken.
        waitFor { calls.contains("setPushRegistered:false") }
        assertEquals("push-token-1", ChatSdk.pushToken)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun menuSavesTheTokenThePushServiceHandsBack() {
        val box = unopenedBoxStore()
        val viewModel = MenuViewModel(storage, api, box, DefaultAnalyticsTracker(), MenuJsonAdapter() as JsonAdapter<Menu>)
        // The empty token goes first. The filter at the end leaves exactly one setToken, for
        // push-token-2, so the empty token is not saved.
        PushTokenCallback(viewModel).onToken("")
        PushTokenCallback(viewModel).onToken("push-token-2")
        waitFor { calls.contains("setPushRegistered:false") }
        assertEquals(listOf("setToken:push-token-2"), calls.filter { it.startsWith("setToken") })
    }

    @Test
    fun maxCodeSignsIn() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // The server prints the MAX code to standard output, so it is captured while initMaxMobile
        // runs. The finally block puts the console back even if the request throws.
        System.setOut(PrintStream(out, true))
        val session = try {
            runBlocking { api.api.initMaxMobile(MaxInitMobileRequest(79991234567L), DefaultHeaders.requestHeaders) }
        } finally {
            System.setOut(stdout)
        }
        val code = Regex("MAX to \\+79991234567: code (\\d{4})").find(out.toString())!!.groupValues[1]
        val box = unopenedBoxStore()
        val viewModel = InputPhoneViewModel(api, storage, box)

        val wrong = mutableListOf<Result<*>>()
        // The wrong code is "0000" unless the real code is "0000", in which case it is "1111", so
        // it never matches. A failed check must leave no setCredentials call.
        viewModel.verifyMaxCode(session.sessionId, if (code == "0000") "1111" else "0000").observeForever { wrong.add(it) }
        waitFor { wrong.isNotEmpty() }
        assertTrue(wrong.single() !is Result.Success)
        assertFalse(calls.any { it.startsWith("setCredentials") })

        val right = mutableListOf<Result<*>>()
        viewModel.verifyMaxCode(session.sessionId, code).observeForever { right.add(it) }
        waitFor { right.isNotEmpty() }
        assertTrue(right.single() is Result.Success)
        // The successful check must store credentials whose last argument is the phone
        // "+79991234567", and it must end with loading switched off.
        assertTrue(calls.any { it.startsWith("setCredentials:") && it.endsWith(",+79991234567") })
        assertEquals(false, viewModel.loadingView.value)
    }
}
