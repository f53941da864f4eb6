/*
 * Stand-in for the VK ID sign-in SDK (not served by the registries this project builds from). It
 * holds the locale the app sets; no user is ever signed in through it: an authorization attempt
 * ends at once in the callback's onFail.
 */
package com.vk.id;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.vk.id.auth.VKIDAuthCallback;
import com.vk.id.auth.VKIDAuthParams;

import java.util.Locale;

public final class VKID {
    public static final Companion Companion = new Companion();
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

    public void authorize(LifecycleOwner lifecycleOwner, VKIDAuthCallback callback, VKIDAuthParams params) {
        callback.onFail(new VKIDAuthFail.FailedOAuth("Вход через VK ID недоступен в этой сборке"));
    }

    public static final class Companion {
        private Companion() {
        }

        public VKID getInstance() {
            if (instance == null) {
                throw new IllegalStateException("VKID is not initialized");
            }
            return instance;
        }
    }
}
