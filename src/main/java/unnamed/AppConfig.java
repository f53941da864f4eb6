package unnamed;

import io.objectbox.BoxStore;

/**
 * The favourites kept in the ObjectBox store.
 */
public final class AppConfig {
    public final BoxStore boxStore;

    public AppConfig(BoxStore boxStore) {
        this.boxStore = boxStore;
    }
}
