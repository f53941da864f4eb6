package unnamed;

/**
 * Shared throw site for an unsupported operation, with a message.
 */
public final class UnsupportedOperations {
    private UnsupportedOperations() {
    }

    public static void raise(String message) {
        throw new UnsupportedOperationException(message);
    }
}
