/*
 * Declares the three failure cases ChatErrorView picks strings for, with getEntries returning one
 * list built from values().
 */
package io.jaldafen.android.presentation.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatErrorKind {
    NO_INTERNET,
    AIRPLANE_MODE,
    GENERIC;

    public static EnumEntries<ChatErrorKind> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
