package unnamed;

import androidx.navigation.NavController;

/**
 * Records a user's step for analytics. The build has no analytics service, so nothing is sent.
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void track(CartSession session, NavController controller, String event) {
    }
}
