/*
 * Static helpers named like android.util.Log that route to SdkLogger: debug, info and verbose
 * always use the GENERAL category, while errors go through logError.
 */
package io.jaldafen.android.core.util;

import io.jaldafen.android.core.logging.SdkLogCategory;
import io.jaldafen.android.core.logging.SdkLogLevel;

import unnamed.SdkLogger;

public class Log {
    public static void d(String tag, String message) {
        // The two null arguments and the trailing 48 are the same for debug, info and verbose.
        SdkLogger.log(SdkLogLevel.DEBUG, SdkLogCategory.GENERAL, tag, message, null, null, 48);
    }

    public static void e(String tag, String message) {
        SdkLogger.logError(tag, message, null);
    }

    /**
     * The throwable's toString text becomes the message, and the throwable itself is passed along
     * too.
     */
    public static void e(String tag, Exception e) {
        SdkLogger.logError(tag, e.toString(), e);
    }

    public static void e(String tag, Throwable e) {
        SdkLogger.logError(tag, e.toString(), e);
    }

    public static void i(String tag, String message) {
        SdkLogger.log(SdkLogLevel.INFO, SdkLogCategory.GENERAL, tag, message, null, null, 48);
    }

    public static void v(String tag, String message) {
        SdkLogger.log(SdkLogLevel.VERBOSE, SdkLogCategory.GENERAL, tag, message, null, null, 48);
    }
}
