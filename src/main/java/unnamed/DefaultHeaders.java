package unnamed;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Provides access to default request headers
 */
public final class DefaultHeaders {
    /**
     * Holds the default app headers
     */
    public static final HashMap<String, String> defaultHeaders =
            MapsKt.hashMapOf(new Pair<>("User-Agent", "Example App android"));

    /**
     * Copy of the default headers
     */
    public static final HashMap<String, String> requestHeaders =
            new HashMap<>(defaultHeaders);

    /**
     * Copy of the request headers
     */
    public static final HashMap<String, String> cachedHeaders =
            new HashMap<>(requestHeaders);
}
