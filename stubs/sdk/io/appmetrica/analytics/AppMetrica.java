/*
 * Stand-in for AppMetrica analytics (not served by the registries this project builds from). It
 * records that it was activated and sends nothing.
 */
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;

public final class AppMetrica {
    private static AppMetricaConfig activeConfig;

    private AppMetrica() {
    }

    public static synchronized void activate(Context context, AppMetricaConfig config) {
        activeConfig = config;
    }

    /** An e-commerce event (a purchase); sent nowhere. */
    public static void reportECommerce(io.appmetrica.analytics.ecommerce.ECommerceEvent event) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
