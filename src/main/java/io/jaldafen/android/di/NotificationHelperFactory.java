/*
 * Adapts a NotificationHelperModule to a Provider: every get calls provideNotificationHelper again
 * and passes the result through a null check. The component wraps it in DoubleCheck, so one helper
 * is built per component.
 */
package io.jaldafen.android.di;

import io.jaldafen.android.presentation.mvp.notifications.NotificationHelper;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the {@link NotificationHelper} from a {@link NotificationHelperModule}.
 */
public final class NotificationHelperFactory implements Provider<NotificationHelper> {
  private final NotificationHelperModule module;

  public NotificationHelperFactory(NotificationHelperModule module) {
    this.module = module;
  }

  @Override
  public NotificationHelper get() {
    return provideNotificationHelper(module);
  }

  public static NotificationHelperFactory create(NotificationHelperModule module) {
    return new NotificationHelperFactory(module);
  }

  public static NotificationHelper provideNotificationHelper(NotificationHelperModule instance) {
    NotificationHelper notificationHelper = instance.provideNotificationHelper();
    // A null from the module throws here instead of being cached by DoubleCheck.
    Preconditions.checkNotNullFromProvides(notificationHelper);
    return notificationHelper;
  }
}
