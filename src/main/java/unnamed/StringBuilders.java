package unnamed;

/**
 * Builds a short string in a StringBuilder sized up front, as the generated toString methods do.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * Returns literal, built in a StringBuilder of the given capacity. capacity is only a sizing
     * hint and does not cut or pad the result.
     */
    public static String build(int capacity, String literal) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(literal);
        return sb.toString();
    }

    /** Appends value, then suffix, and returns the builder's string. */
    public static String finish(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
