package unnamed;

/**
 * Told by the delivery time row (OrderingItemViewHolder) when the user wants to pick a time.
 */
public interface OrderingItemListener {
    void onTimeSelectionRequested(int position);
}
