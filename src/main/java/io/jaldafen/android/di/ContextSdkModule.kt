package io.jaldafen.android.di

import android.content.Context

/** Gives the SDK component the application context. */
class ContextSdkModule(private val context: Context) {
    fun provideContextSdk(): Context = context
}
