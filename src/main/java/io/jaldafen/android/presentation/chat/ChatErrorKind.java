package io.jaldafen.android.presentation.chat;

import unnamed.cd2;
import unnamed.dd2;

/**
 * ChatErrorView tracks ordinal() and switches over all three constants, so reordering or adding
 * constants matters.
 */
public enum ChatErrorKind {
    NO_INTERNET,
    AIRPLANE_MODE,
    GENERIC;

    public static cd2<ChatErrorKind> getEntries() {
        return $ENTRIES;
    }

    private static final cd2 $ENTRIES = dd2.b(values());
}
