package io.jaldafen.android.core.main;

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
}
