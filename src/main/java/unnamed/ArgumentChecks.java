package unnamed;

/**
 * Fails a requirement the code states, as Preconditions3 does.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        Preconditions3.fail(message);
    }
}
