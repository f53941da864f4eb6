package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fails a fragment's argument lookup: the message is the prefix, the fragment and the suffix.
 */
public final class FragmentChecks {
    private FragmentChecks() {
    }

    public static void failNullArguments(Fragment fragment, String prefix, String suffix) {
        throw new IllegalStateException(prefix + fragment + suffix);
    }

}
