package unnamed;

import kotlin.text.StringsKt;

/**
 * Parses an int in the radix, or null when the text is not one.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
