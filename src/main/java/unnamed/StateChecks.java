package unnamed;

/**
 * Fails a state the code requires (Kotlin's check): throws IllegalStateException with the message.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
