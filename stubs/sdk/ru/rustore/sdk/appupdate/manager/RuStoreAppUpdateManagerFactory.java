/*
 * Stand-in for the RuStore update manager factory (RuStore is not served by the registries this
 * project builds from).
 */
package ru.rustore.sdk.appupdate.manager;

import android.content.Context;

public final class RuStoreAppUpdateManagerFactory {
    private RuStoreAppUpdateManagerFactory() {
    }

    public static RuStoreAppUpdateManager create(Context context) {
        return new RuStoreAppUpdateManager();
    }
}
