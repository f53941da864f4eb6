package io.jaldafen.android.lib.di

import android.content.Context

/** Gives the lib component the application context. */
class ContextModule(private val context: Context) {
    fun provideContext(): Context = context
}
