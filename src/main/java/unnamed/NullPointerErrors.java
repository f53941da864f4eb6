package unnamed;

/** Throws a NullPointerException with the message (a missing required view). */
public final class NullPointerErrors {
    private NullPointerErrors() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
