/*
 * Adds a single release method to the y52 contract.
 */
package unnamed;

public interface Releasable extends y52 {
    void release();
}
