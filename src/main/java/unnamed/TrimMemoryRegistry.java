/*
 * Contract to add and remove androidx Consumer listeners that take an Integer.
 */
package unnamed;

public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(androidx.core.util.Consumer<Integer> listener);

    void removeOnTrimMemoryListener(androidx.core.util.Consumer<Integer> listener);
}
