package unnamed;

/**
 * Shared throw site for an illegal state, with a message.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
