package io.jaldafen.android.core.main;

import android.content.Context;

import java.util.Map;

/**
 * The chat SDK's entry point: the settings the host app gives it before it starts.
 */
public final class cqb {
    public static String parentActivityClassName;
    public static int notificationIcon;

    private cqb() {
    }

    /**
     * The activity the SDK's screens return to.
     */
    public static void setParentActivityClassName(String className) {
        parentActivityClassName = className;
    }

    /**
     * The drawable shown in the SDK's notifications.
     */
    public static void setNotificationIcon(int iconResId) {
        notificationIcon = iconResId;
    }

    /**
     * The data key that the chat server puts in every push message it sends; the app's own push
     * messages do not have it.
     */
    public static final String PUSH_MARKER = "jaldafen_push";

    /**
     * What the SDK does with the push messages and push tokens that the app hands it.
     */
    public interface PushHandler {
        void onPush(Context context, Map<String, String> data);

        void onNewToken(String token);
    }

    public static PushHandler pushHandler;

    /**
     * The device's latest push token, kept for the SDK to register once it runs.
     */
    public static String pushToken;

    public static boolean isCarrotPush(Map<String, String> data) {
        return data.containsKey(PUSH_MARKER);
    }

    /**
     * A push message of the chat server goes to the SDK's handler; without one it is dropped.
     */
    public static void handlePush(Context context, Map<String, String> data) {
        PushHandler handler = pushHandler;
        if (handler != null) {
            handler.onPush(context, data);
        }
    }

    public static void handleNewToken(String token) {
        if (token != null && !token.isEmpty()) {
            pushToken = token;
        }
        PushHandler handler = pushHandler;
        if (handler != null) {
            handler.onNewToken(token);
        }
    }
}
