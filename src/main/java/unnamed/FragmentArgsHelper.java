package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fails a fragment's argument lookup, as FragmentChecks does.
 */
public final class FragmentArgsHelper {
    private FragmentArgsHelper() {
    }

    public static void throwNoArguments(Fragment fragment, String prefix, String suffix) {
        FragmentChecks.failNullArguments(fragment, prefix, suffix);
    }
}
