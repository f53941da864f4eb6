/*
 * Declares an analytics backend contract that covers logging named events with Bundle parameters,
 * setting user, screen and default-parameter context, and reading identifiers, session data and
 * user properties.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {
    String getAppInstanceId();

    void setUserId(String str);

    void logEvent(String str, String str2, Bundle bundle);

    long getCurrentTime();

    String getSessionId();

    String getCurrentScreenName();

    String getGmpAppId();

    void setDefaultEventParameters(Bundle bundle);

    void setScreenName(String str);

    void logEventWithOrigin(String str, String str2, Bundle bundle);

    List getConditionalUserProperties(String str, String str2);

    int getMaxUserProperties(String str);

    Map getUserProperties(String str, String str2, boolean z);
}
