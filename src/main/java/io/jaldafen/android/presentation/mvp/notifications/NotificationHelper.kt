package io.jaldafen.android.presentation.mvp.notifications

import io.jaldafen.android.data.db.CarrotSdkDB

/**
 * Shows the SDK's notifications; the database (set by injection) records the pushes already shown.
 */
class NotificationHelper {
    @JvmField
    var db: CarrotSdkDB? = null
}
