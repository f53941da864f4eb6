package unnamed;

/**
 * The favourites screen as its list's listener: a tap on a row (position and row type), changes of
 * a row's part or selection, and changes of the rows, which decide the empty state.
 */
public interface FavoritesListener extends EmptyStateListener {
    void onItemClick(int position, int type);

    void onPartChanged(int position, int part, boolean push);

    void onItemSelected(int position);

    void onItemsChanged();

    @Override
    default void updateEmptyView() {
        onItemsChanged();
    }
}
