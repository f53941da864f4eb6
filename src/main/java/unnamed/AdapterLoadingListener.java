package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a list's adapter and lets the screen update its empty state after every change: a list
 * screen's empty view, or the addresses screen's empty placeholder.
 */
public final class AdapterLoadingListener extends RecyclerView.AdapterDataObserver {
    public final EmptyStateListener listener;
    public final AddressesListener addresses;

    public AdapterLoadingListener(EmptyStateListener listener) {
        this.listener = listener;
        this.addresses = null;
    }

    public AdapterLoadingListener(AddressesListener addresses) {
        this.listener = null;
        this.addresses = addresses;
    }

    @Override
    public void onChanged() {
        if (listener != null) {
            listener.updateEmptyView();
        } else {
            addresses.updateEmptyState();
        }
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
