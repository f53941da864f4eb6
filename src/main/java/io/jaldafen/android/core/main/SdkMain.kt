/*
 * Setup stores the chat client's component in CarrotLib.libComponents, then builds the service and
 * injects it through the SDK's own component. The volatile fields below hold the result, and each
 * getter throws until setup has filled them.
 */
package io.jaldafen.android.core.main

import android.content.Context
import io.jaldafen.android.data.service.CarrotService
import io.jaldafen.android.di.CarrotServiceModule
import io.jaldafen.android.di.ContextSdkModule
import io.jaldafen.android.di.DaggerSdkLibComponent
import io.jaldafen.android.di.DataBaseModule
import io.jaldafen.android.di.LibComponent
import io.jaldafen.android.lib.CarrotLib
import io.jaldafen.android.lib.di.ContextModule
import io.jaldafen.android.lib.di.DaggerLibComponent
import io.jaldafen.android.lib.di.GsonModule
import io.jaldafen.android.lib.di.RepositoryModule
import io.jaldafen.android.lib.di.RetrofitModule
import unnamed.Initializer
import unnamed.UserRepository

/**
 * The SDK's start: builds its two components (the chat client's and the SDK's own) and its
 * service, then marks the SDK initialized so queued work runs.
 */
object SdkMain {
    @Volatile
    private var component: LibComponent? = null

    @Volatile
    private var carrotService: CarrotService? = null

    @JvmStatic
    fun setup(context: Context, appId: String) {
        // Uses the application context, so the components hold it rather than whatever context the
        // app passed in.
        val app = context.applicationContext
        SdkConfig.appId = appId
        // One GsonModule supplies both the component's gson module and the Gson that Retrofit
        // parses with.
        val gson = GsonModule()
        CarrotLib.libComponents = DaggerLibComponent.builder()
            .contextModule(ContextModule(app))
            .gsonModule(gson)
            .repositoryModule(RepositoryModule(UserRepository(app)))
            .retrofitModule(RetrofitModule(RetrofitModule.defaultBaseUrl(), gson.provideGson()))
            .build()
        val service = CarrotService(app, appId, CarrotLib(appId))
        val component = DaggerSdkLibComponent.builder()
            .contextSdkModule(ContextSdkModule(app))
            .carrotServiceModule(CarrotServiceModule(service))
            .dataBaseModule(DataBaseModule(app))
            .build()
        // Injection runs before the fields below are set, so getService never hands out a service
        // whose repo() would hit a null repository.
        component.inject(service)
        this.component = component
        carrotService = service
        // Runs last, so work queued until initialization finds the component and service already
        // in place.
        Initializer.markInitialized()
    }

    /** The SDK's component; throws before setup. */
    @JvmStatic
    fun getLibComponent(): LibComponent = component ?: throw IllegalStateException("The chat SDK is not set up")

    /**
     * The same component as getLibComponent, under the JVM name libComponent; it throws the same
     * way before setup.
     */
    val libComponent: LibComponent
        @JvmName("libComponent") get() = getLibComponent()

    @get:JvmName("service")
    val service: CarrotService
        get() = carrotService ?: throw IllegalStateException("The chat SDK is not set up")

    @JvmStatic
    fun getService(): CarrotService = service
}
