/*
 * Holds a fixed table of three int ids, shared as a static array.
 */
package unnamed;

public final class IntResourceIds {
    public static final int[] resourceIds = new int[]{13, 15, 14};
}
