/*
 * Each fail overload throws IllegalArgumentException and never returns normally; the private
 * constructor blocks instances.
 */
package unnamed;

/**
 * Shared throw sites for invalid arguments.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

}
