/*
 * Four status constants, SENDING, SENT, READ and FAILED, listed in declaration order by getEntries
 * from a list built once from values().
 */
package io.jaldafen.android.presentation.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageStatus {
    SENDING,
    SENT,
    READ,
    FAILED;

    public static EnumEntries<MessageStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
