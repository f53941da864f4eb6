/*
 * Handles Firebase Cloud Messaging callbacks. Data messages that ChatSdk recognises are handed to
 * EventDispatcher as a CarrotPushEvent. Other data messages that carry a "body" become a local
 * notification, and tapping it opens MainActivity with the message's action keys as extras. A new
 * token is stored in pushController's storage, registered from a coroutine on the IO dispatcher
 * and announced as a NewTokenEvent. pushController must be assigned before any non-carrot message
 * or any token arrives, because both paths throw while it is null.
 */
package ru.albevio.rolly.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import io.jaldafen.android.core.main.ChatSdk;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.MainActivity;

import androidx.core.app.NotificationCompat.BigTextStyle;
import unnamed.CarrotPushEvent;
import androidx.collection.ArrayMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.EventDispatcher;
import unnamed.FirebaseMsgServiceBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.NewTokenEvent;
import androidx.core.app.NotificationCompat;
import unnamed.PushRegistry;
import unnamed.RegisterTokenCoroutine;

public final class FirebaseMsgService extends FirebaseMsgServiceBase  {

    /**
     * Left null until assigned from outside; the null checks below turn that into an
     * uninitialized-property exception, as Kotlin lateinit access does.
     */
    public PushRegistry pushController;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // A message with no data payload does nothing in this method.
        if (!data.isEmpty()) {
            int requestCode = (int) System.currentTimeMillis();
            // This check comes before the pushController check, so these messages are dispatched
            // even when pushController was never assigned.
            if (ChatSdk.isCarrotPush(data)) {
                EventDispatcher.dispatch(this, new CarrotPushEvent(data, this));
                return;
            }
            if (pushController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pushController");
                throw null;
            }
            // The same data map, read again as an ArrayMap; a different Map implementation would
            // fail this cast.
            ArrayMap<String, String> msg = (ArrayMap) message.getData();
            String titleText = msg.get("title");
            // A missing title falls back to the default channel name string; a missing body means
            // no notification is posted at all.
            if (titleText == null) titleText = getString(R.string.default_notification_channel_name);
            String contentText = msg.get("body");
            if (contentText != null) {
                Intent intent = new Intent(this, MainActivity.class);
                Bundle bundle = new Bundle();
                // Only the three action keys are copied into the extras, and every other data key
                // is dropped. hashCode picks the case and equals confirms the exact key, so a key
                // that only collides on hash is not copied.
                for (Map.Entry<String, String> entry : msg.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    switch (key.hashCode()) {
                        case 801410094:
                            if (key.equals("action_entity_id")) {
                                bundle.putString(key, value);
                            }
                            break;

                        case 1356305805:
                            if (key.equals("action_entity_type")) {
                                bundle.putString(key, value);
                            }
                            break;

                        case 1583758243:
                            if (key.equals("action_type")) {
                                bundle.putString(key, value);
                            }
                            break;
                    }
                }
                intent.putExtras(bundle);
                // The request code is the arrival time truncated to int, so each notification gets
                // its own PendingIntent and keeps its own message's extras.
                PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), requestCode,
                        intent, PendingIntent.FLAG_IMMUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);

                // Posts to channel id "ru.albevio.rolly_default"; on Android 8 and later the
                // notification appears only if a channel with this id has been created.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ru.albevio.rolly_default");
                long now = System.currentTimeMillis();
                notificationBuilder.setWhen(now);
                notificationBuilder.setSmallIcon(R.drawable.notification_icon);
                notificationBuilder.setContentTitle(titleText);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(contentIntent);
                // 0 is NotificationCompat.PRIORITY_DEFAULT, which Android 7.1 and earlier use;
                // newer versions take importance from the channel.
                int priority = 0;
                notificationBuilder.setPriority(priority);
                // An empty body still posts a notification, with a title but no text.
                if (contentText.length() != 0) {
                    notificationBuilder.setContentText(contentText);
                    // A body longer than 38 characters uses BigTextStyle, so the expanded
                    // notification shows the whole text rather than one truncated line.
                    if (contentText.length() > 38) {
                        BigTextStyle bigTextStyle = new BigTextStyle();
                        bigTextStyle.bigText(contentText);
                        notificationBuilder.setStyle(bigTextStyle);
                    }
                }
                // "notification" is the value of Context.NOTIFICATION_SERVICE.
                Object systemService = getSystemService("notification");
                NotificationManager notificationManager = (NotificationManager) systemService;
                // The id is a fresh millisecond timestamp truncated to int, so messages arriving
                // in different milliseconds get separate notifications rather than replacing each
                // other.
                notificationManager.notify((int)System.currentTimeMillis(), notificationBuilder.build());
            }
        }
    }

    public static final int REQUEST_CODE = 0;

    @Override
    public final void onNewToken(String token) {
        // This check runs before the token is looked at, so even a null or empty token throws
        // while pushController is unassigned.
        if (pushController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushController");
            throw null;
        }
        // A null or empty token is neither stored nor registered, but it still reaches the
        // NewTokenEvent below.
        if (token != null && token.length() != 0) {
            pushController.storage.setToken(token);
            MainCoroutineDispatcher main = Dispatchers.getMain();
            // Registration runs in a new CoroutineScope on the IO dispatcher that nothing here
            // cancels, so it can keep running after this callback returns.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterTokenCoroutine(token, pushController, null));
        }
        EventDispatcher.dispatch(this, new NewTokenEvent(token));
    }
}
