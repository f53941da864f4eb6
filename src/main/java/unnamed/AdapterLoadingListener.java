package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a list's adapter and has the screen show its empty placeholder whenever the rows change.
 */
public final class AdapterLoadingListener extends RecyclerView.AdapterDataObserver {
    public final AddressesListener addresses;

    public AdapterLoadingListener(AddressesListener addresses) {
        this.addresses = addresses;
    }

    public void refresh() {
        addresses.updateEmptyState();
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
