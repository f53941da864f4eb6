/*
 * Theme choices for the SDK UI, with a cached entry list in declaration order.
 */
package io.jaldafen.android.core.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Theme used by the SDK UI.
 */
public enum ThemeSdk {

    LIGHT,
    DARK,
    FROM_WEB,
    FROM_DEVICE;

    /**
     * Created once at class load, so getEntries never rebuilds it.
     */
    private static final EnumEntries<ThemeSdk> entries = EnumEntriesKt.enumEntries(ThemeSdk.values());

    public static EnumEntries<ThemeSdk> getEntries() {
        return entries;
    }
}
