package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a list's adapter and lets the screen update its empty state after every change.
 */
public final class AdapterLoadingListener extends RecyclerView.AdapterDataObserver {
    public final EmptyStateListener listener;

    public AdapterLoadingListener(EmptyStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged() {
        listener.updateEmptyView();
    }

    /** The same as onChanged, for a screen that asks before the first change. */
    public void update() {
        onChanged();
    }

    public void refresh() {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
