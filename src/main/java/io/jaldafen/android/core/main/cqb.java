package io.jaldafen.android.core.main;

import android.content.Context;

import io.jaldafen.android.Callback;
import io.jaldafen.android.lib.models.User;
import io.jaldafen.android.models.UserProperty;

import java.util.List;

/**
 * The chat SDK's entry point for the host app: the settings it gives the SDK, the SDK's start and
 * the calls about the app's user.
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
}
