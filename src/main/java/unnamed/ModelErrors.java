package unnamed;

/**
 * Throws with the given message and never returns: a missing view of a binding (NullPointerException)
 * or a view model class that cannot be keyed (IllegalArgumentException).
 */
public final class ModelErrors {
    private ModelErrors() {
    }

    public static void fail(String message) {
        if (message.startsWith("Missing required view")) {
            throw new NullPointerException(message);
        }
        throw new IllegalArgumentException(message);
    }
}
