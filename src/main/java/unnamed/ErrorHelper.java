package unnamed;

/**
 * Throws IllegalStateException naming the object between the two parts of the message.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void illegalState(Object subject, String prefix, String suffix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }
}
