package unnamed;

/**
 * Features switched on in this build: a product with a video shows it in a gallery on its card.
 */
public final class FeatureFlags {
    public static final boolean showVideo = true;

    private FeatureFlags() {
    }
}
