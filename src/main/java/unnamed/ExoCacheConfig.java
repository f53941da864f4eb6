package unnamed;

/**
 * Whether the video player keeps its disk cache; low-end devices turn it off at start.
 */
public final class ExoCacheConfig {
    public static boolean enabled = true;

    private ExoCacheConfig() {
    }
}
