package unnamed;

/**
 * The analytics tracker the app is built with.
 */
public final class DefaultAnalyticsTracker implements AnalyticsTracker {
    /**
     * The build has no push service (Firebase Messaging is not among its libraries), so no token
     * is ever handed back.
     */
    @Override
    public void requestToken(PushTokenCallback callback) {
    }
}
