package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.albevio.rolly.ui.activities.main.menu.MenuFragment;

/**
 * Tells the menu that its product list moved, so that the category tabs follow it.
 */
public final class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final MenuFragment fragment;

    public CategoryScrollListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.onListScrolled();
    }
}
