package unnamed;

/**
 * Something that holds a product for a listener of product events.
 */
public interface ProductListener {
}
