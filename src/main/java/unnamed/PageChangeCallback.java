package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import ru.albevio.rolly.ui.activities.main.stories.StoriesAdapter;
import ru.albevio.rolly.ui.activities.main.stories.StoriesFragment;
import ru.albevio.rolly.ui.activities.main.stories.StoryItem;

/**
 * Follows the stories pager: the page brought into view becomes the shown story (its real index
 * among items), and its video, if it is one, plays.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final List<StoryItem> items;
    public final StoriesFragment fragment;
    public final StoriesAdapter adapter;
    public final ViewPager2 pager;

    public PageChangeCallback(List<StoryItem> items, StoriesFragment fragment, StoriesAdapter adapter, ViewPager2 pager) {
        this.items = items;
        this.fragment = fragment;
        this.adapter = adapter;
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        int real = adapter.toRealPosition(position);
        fragment.currentPage = real;
        adapter.setActivePosition(position);
        fragment.showStory(adapter, real, false);
    }
}
