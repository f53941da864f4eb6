package unnamed;

/**
 * ErrorHelper under another name: throws the IllegalStateException of a fragment that is missing
 * something.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void throwIllegalState(Object fragment, String prefix, String suffix) {
        ErrorHelper.illegalState(fragment, prefix, suffix);
    }
}
