/*
 * Two constants, INCOMING and OUTGOING, listed through getEntries from a list built once from
 * values().
 */
package io.jaldafen.android.presentation.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageDirection {
    INCOMING,
    OUTGOING;

    public static EnumEntries<MessageDirection> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
