package unnamed;

/**
 * Told of a tap on a list row: its adapter position and its row type.
 */
public interface ItemClickListener {
    void onItemClick(int position, int type);
}
