package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fails a fragment's argument lookup: the message is the prefix, the fragment and the suffix.
 */
public final class FragmentArgs {
    private FragmentArgs() {
    }

    public static void throwIllegalState(Fragment fragment, String prefix, String suffix) {
        throw new IllegalStateException(prefix + fragment + suffix);
    }
}
