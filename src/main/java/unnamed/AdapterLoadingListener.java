package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a list's adapter and has the screen show its empty placeholder whenever the rows change.
 */
public final class AdapterLoadingListener extends RecyclerView.AdapterDataObserver {
    public final OrdersListListener listener;

    public AdapterLoadingListener(OrdersListListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        listener.updatePlaceholderVisibility();
    }

    @Override
    public void onChanged() {
        refresh();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        refresh();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        refresh();
    }
}
