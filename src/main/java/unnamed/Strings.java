package unnamed;

/**
 * Builds short strings the way the generated code does: a StringBuilder sized up front, the
 * literal appended, then toString.
 */
public final class Strings {
    private Strings() {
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

    /** Returns prefix followed by value. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
