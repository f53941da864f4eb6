/*
 * Stand-in for the MyTracker analytics SDK (not served by the registries this project builds
 * from). It keeps the tracker parameters in memory and sends nothing.
 */
package com.my.tracker;

import android.app.Application;

public final class MyTracker {
    private static final MyParams trackerParams = new MyParams();

    private MyTracker() {
    }

    public static void initTracker(String sdkKey, Application application) {
    }

    /** An app event with its attributes; sent nowhere. */
    public static void trackEvent(String name, java.util.Map<String, String> attributes) {
    }

    public static MyParams getTrackerParams() {
        return trackerParams;
    }

    public static final class MyParams {
        private String customUserId;

        public MyParams setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public String getCustomUserId() {
            return customUserId;
        }
    }
}
