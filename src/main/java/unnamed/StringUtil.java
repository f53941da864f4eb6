package unnamed;

/**
 * Builds a short string in a StringBuilder sized up front, as the generated toString methods do.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Returns literal, built in a StringBuilder of the given capacity. capacity is only a sizing
     * hint and does not cut or pad the result.
     */
    public static String withCapacity(int capacity, String literal) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(literal);
        return sb.toString();
    }
}
