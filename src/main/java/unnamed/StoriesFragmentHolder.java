/*
 * Holds one StoriesFragment in a final field set at construction.
 */
package unnamed;

import ru.albevio.rolly.ui.activities.main.stories.StoriesFragment;

public final class StoriesFragmentHolder {
    public final StoriesFragment fragment;

    public StoriesFragmentHolder(StoriesFragment storiesFragment) {
        this.fragment = storiesFragment;
    }
}
