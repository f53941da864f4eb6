package unnamed;

import ru.albevio.rolly.ui.activities.main.stories.StoriesFragment;

/**
 * Goes on to the next story when a picture story's time is up.
 */
public final class AdvanceRunnable implements Runnable {
    public final StoriesFragment fragment;

    public AdvanceRunnable(StoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.advanceToNext();
    }
}
