package n8;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stand-in for the measurement SDK's API that FirebaseAnalytics calls through. */
public interface AppMeasurementApi {
    long getCurrentTimeMillis();

    void setUserId(String id);

    int getUserPropertyCount(String origin);

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    void setCurrentScreen(String screenName);

    List getUserProperties(String origin, String prefix);

    Map getUserPropertyValues(String origin, String prefix, boolean internal);

    void setDefaultEventParameters(Bundle params);

    void logEvent(String origin, String name, Bundle params);

    void setUserProperty(String origin, String name, Bundle value);
}
