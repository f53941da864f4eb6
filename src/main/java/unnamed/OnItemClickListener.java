package unnamed;

/**
 * An order details screen's listener of its rows; the rows report through onItemAction, which
 * hands on to onItemClick.
 */
public interface OnItemClickListener extends ItemActionListener {
    void onItemClick(int position, int action);

    @Override
    default void onItemAction(int position, int action) {
        onItemClick(position, action);
    }
}
