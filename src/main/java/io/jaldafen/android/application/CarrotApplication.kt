package io.jaldafen.android.application

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.data.db.CarrotSdkDB

/** The SDK's process-wide holder of its database (the one its component opened). */
class CarrotApplication private constructor() {
    val database: CarrotSdkDB
        get() = (SdkMain.getLibComponent() ?: throw IllegalStateException("The chat SDK is not set up")).getSdkDataBase()

    companion object {
        @get:JvmName("instance")
        val instance: CarrotApplication by lazy { CarrotApplication() }

        @JvmStatic
        fun getInstance(): CarrotApplication = instance
    }
}
