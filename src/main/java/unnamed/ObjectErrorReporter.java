package unnamed;

/**
 * ErrorHelper under another name: throws the IllegalStateException of a fragment that is missing
 * something.
 */
public final class ObjectErrorReporter {
    private ObjectErrorReporter() {
    }

    public static void report(Object fragment, String prefix, String suffix) {
        ErrorHelper.illegalState(fragment, prefix, suffix);
    }
}
