package unnamed;

/**
 * A receiver that must not be null when a check is made on it.
 */
public interface CheckTarget {
}
