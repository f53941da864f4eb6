package unnamed;

import androidx.media3.datasource.cache.Cache;

/**
 * The media cache video pages read through, when the app has made one; null reads straight from
 * the network.
 */
public final class CacheHolder {
    public static Cache cache;

    private CacheHolder() {
    }
}
