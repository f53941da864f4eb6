/*
 * Static entry point returning the set made by IntArraySetProvider.newSet.
 */
package unnamed;

import java.util.Set;

public final class IntArraySetFactory {
    public static Set<int[]> createIntArraySet() {
        return IntArraySetProvider.newSet();
    }
}
