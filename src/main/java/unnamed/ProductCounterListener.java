package unnamed;

/**
 * A screen whose product rows have a cart button and a counter: the first tap puts the product in
 * the cart, the counter then changes its count (increased says in which direction).
 */
public interface ProductCounterListener extends ItemActionListener, EmptyStateListener {
    void onAddToCart(int position);

    void onCounterChanged(int position, int newCount, boolean increased);
}
