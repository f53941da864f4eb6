package unnamed;

import androidx.media3.datasource.cache.SimpleCache;

/**
 * The one disk cache of the video player in this process, or null when there is none.
 */
public final class PlayerCacheHolder {
    public static SimpleCache cache;

    private PlayerCacheHolder() {
    }
}
