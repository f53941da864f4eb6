package unnamed;

/**
 * Told by a list's rows what the user did to the row at a position: action is a code the list
 * defines (for a cart row, the new count).
 */
public interface ItemActionListener {
    void onItemAction(int position, int action);
}
