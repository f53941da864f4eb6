package unnamed;

/**
 * Fails a requirement the code states (Kotlin's require): throws IllegalArgumentException with the
 * message.
 */
public final class ConfigWarningReporter {
    private ConfigWarningReporter() {
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The same as report (the ordering adapter's name). */
    public static void warn(String message) {
        report(message);
    }
}
