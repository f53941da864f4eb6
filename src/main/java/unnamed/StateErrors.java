package unnamed;

/**
 * Shared throw sites for an illegal state.
 */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
