package io.jaldafen.android.presentation.chat;

import unnamed.cd2;
import unnamed.dd2;

/**
 * Constant order fixes ordinals, and getEntries reuses one list built from values().
 */
public enum ChatFieldType {
    EMAIL,
    PHONE,
    NAME,
    TEXT;

    public static cd2<ChatFieldType> getEntries() {
        return $ENTRIES;
    }

    private static final cd2 $ENTRIES = dd2.b(values());
}
