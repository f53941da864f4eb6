package unnamed;

/**
 * Throws the NullPointerException of a failed null check, with the message it is given; it never
 * returns.
 */
public final class NullCheckReporter {
    private NullCheckReporter() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }






}
