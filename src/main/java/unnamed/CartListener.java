package unnamed;

/**
 * What the cart's rows tell the cart screen: an item's card asked for, a count raised, a
 * suggestion added, the cart cleared, and the rows changed.
 */
public interface CartListener {
    /** The item at position was tapped. */
    void onItemInfo(int position, int count);

    /** The item at position is to have count (its plus button). */
    void onItemDecrease(int position, int count);

    /** The suggestion at position of the suggestions row is to be added. */
    void onSuggestionAdd(int position);

    /** The whole cart is to be cleared. */
    void onClearCart();

    /** The rows changed; the empty placeholder follows them. */
    void updateEmptyState();
}
