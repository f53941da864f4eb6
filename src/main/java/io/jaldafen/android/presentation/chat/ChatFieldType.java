/*
 * Four field kinds, EMAIL, PHONE, NAME and TEXT, exposed in declaration order through getEntries,
 * whose list is built once from values().
 */
package io.jaldafen.android.presentation.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatFieldType {
    EMAIL,
    PHONE,
    NAME,
    TEXT;

    public static EnumEntries<ChatFieldType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
