package unnamed;

/**
 * A hint the cart screen may hold for its rows; the cart shows none in this build.
 */
public final class CartHint {
}
