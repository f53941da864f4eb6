package unnamed;

/**
 * What the address list tells its screen: a tap on a row (its position and row type), and that the
 * rows changed so the empty state may have to show.
 */
public interface AddressesListener {
    void selectAddress(int position, int action);

    void updateEmptyState();
}
