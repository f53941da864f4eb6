package unnamed;

/**
 * Throws the NullPointerException of a failed null check, with the message it is given. The
 * members differ only in name; each one throws and never returns.
 */
public final class NullCheckReporter {
    private NullCheckReporter() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        report(message);
    }

    public static void throwNullError(String message) {
        report(message);
    }

    public static void throwNullPointer(String message) {
        report(message);
    }

    public static void reportMissingView(String message) {
        report(message);
    }

    public static void fail(String message) {
        report(message);
    }

    public static void reportError(String message) {
        report(message);
    }
}
