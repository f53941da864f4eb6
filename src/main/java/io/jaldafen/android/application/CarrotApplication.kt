package io.jaldafen.android.application

import android.content.Context
import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.data.db.CarrotSdkDB

/** The SDK's process-wide holder of its database (the one its component opened). */
class CarrotApplication private constructor() {
    val database: CarrotSdkDB
        get() = SdkMain.getLibComponent().getSdkDataBase()

    /** The app's context the SDK was set up with. */
    val context: Context
        get() = SdkMain.getLibComponent().getContextSdk()

    companion object {
        @get:JvmName("instance")
        val instance: CarrotApplication by lazy { CarrotApplication() }

        @JvmStatic
        fun getInstance(): CarrotApplication = instance
    }
}
