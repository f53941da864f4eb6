package io.jaldafen.android.presentation.chat;

import unnamed.cd2;
import unnamed.dd2;

/**
 * getEntries returns the same list, built once at class initialization from values().
 */
public enum MessageStatus {
    SENDING,
    SENT,
    READ,
    FAILED;

    public static cd2<MessageStatus> getEntries() {
        return $ENTRIES;
    }

    private static final cd2 $ENTRIES = dd2.b(values());
}
