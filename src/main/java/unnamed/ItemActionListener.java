package unnamed;

/**
 * Told when the user acts on a list row: the row's position and which action.
 */
public interface ItemActionListener {
    void onItemAction(int position, int action);
}
