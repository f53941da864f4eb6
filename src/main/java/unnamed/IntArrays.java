/*
 * A single shared zero-length int array, for use wherever an empty array is needed.
 */
package unnamed;

public final class IntArrays {
    public static final int[] EMPTY = {};
}
