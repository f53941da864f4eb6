package unnamed;

/**
 * Throws the IllegalStateException of a fragment that is missing something, its message naming
 * the fragment between prefix and suffix.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void failFor(Object fragment, String prefix, String suffix) {
        throw new IllegalStateException(prefix + fragment + suffix);
    }
}
