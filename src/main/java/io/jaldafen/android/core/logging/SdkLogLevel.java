package io.jaldafen.android.core.logging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Log level of [SdkLogger] messages, from [NONE] to [VERBOSE].
 */
public enum SdkLogLevel {
    /**
     * The constants are declared from NONE to VERBOSE, and reordering them changes each constant's
     * ordinal.
     */
    NONE,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE;

    private static final EnumEntries<SdkLogLevel> entries = EnumEntriesKt.enumEntries(SdkLogLevel.values());

    public static EnumEntries<SdkLogLevel> getEntries() {
        return entries;
    }
}
