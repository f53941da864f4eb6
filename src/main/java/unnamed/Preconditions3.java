package unnamed;

/**
 * Shared throw sites for invalid arguments, with a message.
 */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
