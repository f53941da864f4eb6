package unnamed;

import java.util.HashMap;

/**
 * Provides access to default request headers
 */
public final class DefaultHeaders {
    /**
     * Holds the default app headers
     */
    public static final HashMap<String, String> defaultHeaders =
            bk4.c(new ar5<>("User-Agent", "Example App android"));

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
