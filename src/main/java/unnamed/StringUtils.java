package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.trim() (whitespace as Kotlin sees it) for Java callers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
