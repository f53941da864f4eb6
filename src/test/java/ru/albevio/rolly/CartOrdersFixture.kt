package ru.albevio.rolly

import android.app.Application
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import unnamed.ApiHelper
import unnamed.AppComponent
import unnamed.AppStateContract
import unnamed.DefaultHeaders
import unnamed.JsonConverter
import unnamed.StatefullCartRepository
import unnamed.ContextModule

/**
 * What the cart and orders tests share: the stand-in server on loopback, the app component's
 * Retrofit service and Moshi pointed at it, and a store that only knows its city (the app's own
 * store needs ObjectBox, which these tests do not open).
 */
class CartOrdersFixture(cityId: Long = 1) {
    val server = StandInServer(0).apply { start() }
    val component: AppComponent
    val caller: ApiHelper
    val storage: AppStateContract

    init {
        System.setProperty("rolly.baseUrl", server.baseUrl())
        DefaultHeaders.cachedHeaders["X-City-Id"] = cityId.toString()
        component = AppComponent(ContextModule(RuntimeEnvironment.getApplication() as Application))
        val api = component.provideApiServiceProvider.get()
        storage = storeOfCity(cityId)
        caller = ApiHelper(api, JsonConverter(component.provideMoshiProvider.get()), StatefullCartRepository(api, storage))
    }

    /** Signs the phone in at the server as the app does (captcha, SMS code, check); the user's token goes into the headers. */
    fun signIn(phone: Long = 79991234567L) {
        DefaultHeaders.cachedHeaders["User-Authorization"] = signInAtStandIn(caller.api, phone).token
    }

    fun close() {
        server.stop()
        System.clearProperty("rolly.baseUrl")
        DefaultHeaders.cachedHeaders.remove("X-City-Id")
    }

    companion object {
        fun storeOfCity(cityId: Long): AppStateContract = Proxy.newProxyInstance(
            AppStateContract::class.java.classLoader, arrayOf(AppStateContract::class.java),
        ) { _, method, _ ->
            when {
                method.name == "getCityId" -> cityId
                method.returnType == java.lang.Long.TYPE -> 0L
                method.returnType == Integer.TYPE -> 0
                method.returnType == java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as AppStateContract
    }
}
