package unnamed;

/**
 * Builds a short string in a StringBuilder sized up front, as the generated toString methods do.
 */
public final class StringSupport {
    private StringSupport() {
    }

    /**
     * Returns literal, built in a StringBuilder of the given capacity. capacity is only a sizing
     * hint and does not cut or pad the result.
     */
    public static String describe(int capacity, String literal) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(literal);
        return sb.toString();
    }
}
