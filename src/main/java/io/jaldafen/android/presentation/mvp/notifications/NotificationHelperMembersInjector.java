/*
 * Writes the database into NotificationHelper's public db field; the private constructor leaves
 * only the static injectDb.
 */
package io.jaldafen.android.presentation.mvp.notifications;

import io.jaldafen.android.data.db.CarrotSdkDB;

/**
 * Sets NotificationHelper's injected database field.
 */
public final class NotificationHelperMembersInjector {
  private NotificationHelperMembersInjector() {
  }

  public static void injectDb(NotificationHelper instance, CarrotSdkDB db) {
    instance.db = db;
  }
}
