package io.jaldafen.android.di

import com.google.gson.Gson

/** The Gson of the SDK's service. */
class GsonModule {
    fun provideGson(): Gson = Gson()
}
