package unnamed;

/**
 * Receives the app's analytics events.
 */
public interface AnalyticsTracker {
}
