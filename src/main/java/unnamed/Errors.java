package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fails a fragment's argument lookup, as FragmentChecks does.
 */
public final class Errors {
    private Errors() {
    }

    public static void fail(Fragment fragment, String prefix, String suffix) {
        FragmentChecks.failNullArguments(fragment, prefix, suffix);
    }

    /** A when over an enum met a constant it has no branch for. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
