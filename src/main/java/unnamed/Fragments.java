package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fails a fragment's argument lookup, as FragmentChecks does.
 */
public final class Fragments {
    private Fragments() {
    }

    public static void fail(Fragment fragment, String prefix, String suffix) {
        FragmentChecks.failNullArguments(fragment, prefix, suffix);
    }
}
