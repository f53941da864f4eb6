package unnamed;

/**
 * Throws the IllegalArgumentException of a value of a type that cannot be kept, its message naming
 * the type between prefix and suffix.
 */
public final class ClassErrorReporter {
    private ClassErrorReporter() {
    }

    public static void report(Class<?> type, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + type.getName() + suffix);
    }
}
