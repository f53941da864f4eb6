package io.jaldafen.android.presentation.chat;

import unnamed.cd2;
import unnamed.dd2;

/**
 * The entries list is built once from values() and shared by every caller.
 */
public enum MessageDirection {
    INCOMING,
    OUTGOING;

    public static cd2<MessageDirection> getEntries() {
        return $ENTRIES;
    }

    private static final cd2 $ENTRIES = dd2.b(values());
}
