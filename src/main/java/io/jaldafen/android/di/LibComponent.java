/*
 * Declares what the SDK's component hands out, namely its service, context, user store, database
 * and notification helper, and which objects it fills in. Each getter returns an object the
 * component provides, and each void inject method takes an instance the caller has already built.
 */
package io.jaldafen.android.di;

import android.content.Context;

import io.jaldafen.android.data.db.CarrotSdkDB;
import io.jaldafen.android.data.service.CarrotService;
import io.jaldafen.android.presentation.mvp.notifications.NotificationHelper;
import io.jaldafen.android.ui.fab.FloatingButton;

import unnamed.UserRepository;

/**
 * The SDK's own component: its service, context, user store, database and notification helper.
 */
public interface LibComponent {
    CarrotService getCarrotService();

    Context getContextSdk();

    UserRepository getUserRepository();

    void inject(NotificationHelper notificationHelper);

    NotificationHelper getNotificationHelper();

    void inject(CarrotService carrotService);

    CarrotSdkDB getSdkDataBase();

    void inject(CarrotSdkDB carrotSqlDB);

    void inject(FloatingButton floatingButton);

    void inject(UserRepository userRepository);
}
