/*
 * Exposes the app instance id lookup of a FirebaseAnalytics object through Callable, so an
 * executor or a Future-based API can run it.
 */
package analytics.bridge;

import com.google.android.gms.internal.measurement.GetAnalyticsAppInstanceIdTask;
import com.google.android.gms.internal.measurement.MeasurementService;
import com.google.android.gms.internal.measurement.ResultHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementService impl = this.analytics.measurement;
        // getClass() works as a null check: a null analytics.measurement throws NullPointerException before
        // anything is posted.
        impl.getClass();
        ResultHolder resultHolder = new ResultHolder();
        impl.post(new GetAnalyticsAppInstanceIdTask(impl, resultHolder));
        // Posts the lookup and returns whatever the holder yields for 120000, a far larger number
        // than the 50 or 500 that AnalyticsDelegate passes.
        return resultHolder.getString(120000L);
    }
}
