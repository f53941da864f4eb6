package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Keeps the fragment whose activity shares the packed logs, read once packing ends.
 */
public final class ActivityHolder {
    public final Fragment fragment;

    public ActivityHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
