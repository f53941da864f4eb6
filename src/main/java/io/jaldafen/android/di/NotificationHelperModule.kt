package io.jaldafen.android.di

import io.jaldafen.android.presentation.mvp.notifications.NotificationHelper

/** Gives the SDK component a notification helper. */
class NotificationHelperModule {
    fun provideNotificationHelper(): NotificationHelper = NotificationHelper()
}
