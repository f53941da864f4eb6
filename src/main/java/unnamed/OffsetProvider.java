/*
 * Exposes an index paired with an offset value.
 */
package unnamed;

public interface OffsetProvider {
    int getIndex();

    int getOffset();
}
