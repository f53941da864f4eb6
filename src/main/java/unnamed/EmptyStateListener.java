package unnamed;

/**
 * A screen that shows an empty state in place of its list when the list has no rows.
 */
public interface EmptyStateListener {
    void updateEmptyView();
}
