/*
 * Hands a tap on the stories screen's close button to the fragment's navigateBack. The listener
 * keeps no state of its own beyond the fragment it acts for.
 */
package unnamed;

import android.view.View;

import ru.albevio.rolly.ui.activities.main.stories.StoriesFragment;

/**
 * The stories screen's close button.
 */
public final class StoriesCloseClickListener implements View.OnClickListener {
    public final StoriesFragment fragment;

    public StoriesCloseClickListener(StoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigateBack();
    }
}
