package unnamed;

/**
 * Finishes a toString that was built in a StringBuilder: appends the last value and the closing
 * text, then returns the whole string.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends value, then suffix, and returns the builder's string. */
    public static String finish(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char suffix) {
        return finish(sb, value, suffix);
    }

    /** Appends value, then suffix, and returns the builder's string. */
    public static String appendAndFinish(String value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
