package io.jaldafen.android.core.main;

import android.content.Context;

import java.util.Map;
import io.jaldafen.android.Callback;
import io.jaldafen.android.lib.models.User;
import io.jaldafen.android.models.UserProperty;

import java.util.List;

/**
 * The chat SDK's entry point for the host app: the settings it gives the SDK, the SDK's start and
 * the calls about the app's user.
 */
public final class ChatSdk {
    public static String parentActivityClassName;
    public static int notificationIcon;

    private ChatSdk() {
    }

    /**
     * The activity the SDK's screens return to.
     */
    public static void setParentActivityClassName(String className) {
        parentActivityClassName = className;
        SdkConfig.setParentActivityClassName(className);
    }

    /**
     * The drawable shown in the SDK's notifications.
     */
    public static void setNotificationIcon(int iconResId) {
        notificationIcon = iconResId;
        SdkConfig.setNotificationIcon(iconResId);
    }

    /**
     * Starts the SDK for the app's chat account appId.
     */
    public static void setup(Context context, String appId) {
        SdkMain.setup(context, appId);
    }

    /**
     * Signs the app's user userId in to the chat with the hash the app made for it.
     */
    public static void hashedAuth(String userId, String hash, Callback<User> callback) {
        SdkMain.getService().hashedAuth(userId, hash, callback);
    }

    /**
     * Sends properties of the signed-in user.
     */
    public static void setUserProperty(List<UserProperty> properties, Callback<Boolean> callback) {
        SdkMain.getService().setUserProperty(properties, callback);
    }

    /**
     * Sends whether the signed-in user agreed to the processing of its data.
     */
    public static void setUserConsentDataProcessing(boolean given, Callback<Boolean> callback) {
        SdkMain.getService().setUserConsentDataProcessing(given, callback);
    }

    /**
     * Sends whether the signed-in user agreed to be contacted.
     */
    public static void setUserConsentContact(boolean given, Callback<Boolean> callback) {
        SdkMain.getService().setUserConsentContact(given, callback);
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
