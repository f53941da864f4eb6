/*
 * Stand-in for the VK ID sign-in SDK (not served by the registries this project builds from). It
 * holds the locale the app sets; no user is ever signed in through it.
 */
package com.vk.id;

import android.content.Context;

import java.util.Locale;

public final class VKID {
    public static VKID instance;

    public final Context context;
    private Locale locale;

    private VKID(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new VKID(context.getApplicationContext());
        }
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }
}
