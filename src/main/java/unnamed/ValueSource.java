/*
 * Interface for a source that hands out a ValueEntry via getEntry.
 */
package unnamed;

public interface ValueSource {
  ValueEntry getEntry();
}
