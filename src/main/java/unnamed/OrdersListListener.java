package unnamed;

/**
 * The orders list's listener: the next page, the tips link, an order's products, and whether the
 * list is empty.
 */
public interface OrdersListListener extends EmptyStateListener {
    /** The list reached its end and more orders can be loaded. */
    void onRefresh();

    /** The tips row was tapped. */
    void openTips();

    /** The products of the order whose header is at position were asked for. */
    void onItemExpanded(int position);

    /** The list's rows changed; the empty placeholder follows them. */
    void updatePlaceholderVisibility();

    @Override
    default void updateEmptyView() {
        updatePlaceholderVisibility();
    }
}
