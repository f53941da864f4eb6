/*
 * Functional areas that tag SDK log output, with the entry list built once for reuse.
 */
package io.jaldafen.android.core.logging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
     * Built once from values(), so getEntries returns this same list on each call.
     */
    private static final EnumEntries<SdkLogCategory> entries = EnumEntriesKt.enumEntries(SdkLogCategory.values());

    public static EnumEntries<SdkLogCategory> getEntries() {
        return entries;
    }
}
