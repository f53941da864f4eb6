package unnamed;

/**
 * Listeners receive the trim level as an Integer. To remove one, pass the same instance that was
 * added.
 */
public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(ValueListener<Integer> listener);

    void removeOnTrimMemoryListener(ValueListener<Integer> listener);
}
