package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences

/**
 * Creates the channel that push notifications are shown in, then stores 4 under "b1vWc3jc" so
 * later starts skip this.
 */
fun createNotificationChannels(context: Context, prefs: SharedPreferences) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channel = NotificationChannel(
        "ru.albevio.rolly_default",
        context.getString(ru.albevio.rolly.R.string.default_notification_channel_name),
        NotificationManager.IMPORTANCE_DEFAULT
    )
    manager.createNotificationChannel(channel)
    prefs.edit().putInt("b1vWc3jc", 4).apply()
}
