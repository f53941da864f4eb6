package io.jaldafen.android.core.logging;

import unnamed.EnumEntries;
import unnamed.EnumEntriesUtils;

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

    private static final EnumEntries<SdkLogLevel> entries = EnumEntriesUtils.of(SdkLogLevel.values());

    public static EnumEntries<SdkLogLevel> getEntries() {
        return entries;
    }
}
