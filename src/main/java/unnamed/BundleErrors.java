package unnamed;

/**
 * Throws the UnsupportedOperationException of a value a Bundle cannot hold.
 */
public final class BundleErrors {
    private BundleErrors() {
    }

    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
