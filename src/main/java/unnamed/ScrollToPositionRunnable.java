package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.albevio.rolly.ui.activities.main.stories.StoriesFragment;

/**
 * Runs after the view's layout pass. With a favourites adapter it takes the row at position out of
 * the list; with the stories screen it scrolls the page indicator to position.
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final int position;
    public final FavoritesAdapter adapter;
    public final StoriesFragment fragment;

    public ScrollToPositionRunnable(FavoritesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.fragment = null;
    }

    public ScrollToPositionRunnable(int position, StoriesFragment fragment) {
        this.adapter = null;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (adapter != null) {
            if (position < adapter.items.size()) {
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
            }
            return;
        }
        RecyclerView indicator = fragment.indicatorList;
        if (indicator != null) {
            indicator.smoothScrollToPosition(position);
        }
    }
}
