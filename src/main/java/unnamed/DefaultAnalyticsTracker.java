package unnamed;

/**
 * The analytics tracker the app is built with.
 */
public final class DefaultAnalyticsTracker implements AnalyticsTracker {
}
