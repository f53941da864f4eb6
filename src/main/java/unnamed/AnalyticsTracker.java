package unnamed;

/**
 * Receives the app's analytics events; the menu also asks it for the device's push token.
 */
public interface AnalyticsTracker {
    /**
     * Asks the push service for the device's push token on behalf of the callback's view model.
     */
    void requestToken(PushTokenCallback callback);
}
