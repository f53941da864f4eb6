package io.jaldafen.android.core.logging;

import unnamed.EnumEntries;
import unnamed.EnumEntriesUtils;

/**
 * Categories of [SdkLogger] output by functional area.
 */
public enum SdkLogCategory {
    GENERAL,
    NETWORK,
    CONNECTIVITY,
    AUTH,
    REALTIME,
    LIFECYCLE,
    DATABASE,
    PUSH;

    /**
     * values() returns a fresh array on each call, so the entries are built once here and shared
     * by every getEntries call.
     */
    private static final EnumEntries<SdkLogCategory> entries = EnumEntriesUtils.of(SdkLogCategory.values());

    public static EnumEntries<SdkLogCategory> getEntries() {
        return entries;
    }
}
