package unnamed;

/**
 * Base of the cart destination: the cart screen.
 */
public abstract class CartFragmentBase extends CartFragment {
}
