/*
 * Maps the AppMeasurementApi interface onto a single MeasurementService, which is the only state
 * the class holds. Calls fall into three groups. Time, user property limits and user property
 * lookups are forwarded and answered directly. Setters and logEvent wrap their arguments, together
 * with the service, in task objects and hand them to post. String getters pass a task that shares
 * a ResultHolder with the caller, then read that holder back. Nothing is cached between calls, so
 * each getter posts a fresh task.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.SetDefaultEventParametersTask;
import com.google.android.gms.internal.measurement.SetUserPropertyTask;
import com.google.android.gms.internal.measurement.MeasurementService;
import com.google.android.gms.internal.measurement.SetUserIdTask;
import com.google.android.gms.internal.measurement.SetCurrentScreenTask;
import com.google.android.gms.internal.measurement.GetCurrentScreenClassTask;
import com.google.android.gms.internal.measurement.GetAppInstanceIdTask;
import com.google.android.gms.internal.measurement.ResultHolder;
import com.google.android.gms.internal.measurement.GetCurrentScreenNameTask;
import com.google.android.gms.internal.measurement.GetGmpAppIdTask;

import java.util.List;
import java.util.Map;

import n8.AppMeasurementApi;

/**
 * Forwards each AppMeasurementApi call to delegate. Setters post a task through delegate.post and
 * return at once. String getters post a task with a new result holder and return what that holder
 * yields for the number passed.
 */
public final class AnalyticsDelegate implements AppMeasurementApi {
    /**
     * Set once in the constructor and never replaced; every method reads it.
     */
    public final MeasurementService delegate;

    public AnalyticsDelegate(MeasurementService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long getCurrentTimeMillis() {
        return this.delegate.currentTimeMillis();
    }

    @Override
    public final void setUserId(String userId) {
        MeasurementService impl = this.delegate;
        // getClass() acts as a null check, so a null delegate throws NullPointerException before
        // any task is built; the same pattern repeats in the methods below.
        impl.getClass();
        impl.post(new SetUserIdTask(impl, userId));
    }

    @Override
    public final int getUserPropertyCount(String origin) {
        // The value comes from getMaxUserProperties for the given origin.
        return this.delegate.getMaxUserProperties(origin);
    }

    @Override
    public final String getAppInstanceId() {
        MeasurementService impl = this.delegate;
        impl.getClass();
        // Each call gets a new holder, so concurrent getters never read each other's results: the
        // posted task fills this holder and getString reads it.
        ResultHolder resultHolder = new ResultHolder();
        impl.post(new GetAppInstanceIdTask(impl, resultHolder));
        // This getter passes 50 to getString, while the three getters below pass 500.
        return resultHolder.getString(50L);
    }

    @Override
    public final String getGmpAppId() {
        MeasurementService impl = this.delegate;
        impl.getClass();
        ResultHolder resultHolder = new ResultHolder();
        impl.post(new GetGmpAppIdTask(impl, resultHolder));
        return resultHolder.getString(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        MeasurementService impl = this.delegate;
        impl.getClass();
        ResultHolder resultHolder = new ResultHolder();
        impl.post(new GetCurrentScreenNameTask(impl, resultHolder));
        return resultHolder.getString(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        MeasurementService impl = this.delegate;
        impl.getClass();
        ResultHolder resultHolder = new ResultHolder();
        impl.post(new GetCurrentScreenClassTask(impl, resultHolder));
        return resultHolder.getString(500L);
    }

    @Override
    public final void setCurrentScreen(String screenName) {
        MeasurementService impl = this.delegate;
        impl.getClass();
        impl.post(new SetCurrentScreenTask(impl, screenName));
    }

    @Override
    public final List getUserProperties(String origin, String prefix) {
        // The names cross over: this forwards to getConditionalUserProperties, and
        // getUserPropertyValues below forwards to getUserProperties.
        return this.delegate.getConditionalUserProperties(origin, prefix);
    }

    @Override
    public final Map getUserPropertyValues(String origin, String prefix, boolean internal) {
        // The internal flag is passed through unchanged.
        return this.delegate.getUserProperties(origin, prefix, internal);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params) {
        MeasurementService impl = this.delegate;
        impl.getClass();
        impl.post(new SetDefaultEventParametersTask(impl, params));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        MeasurementService impl = this.delegate;
        impl.getClass();
        // The trailing true is fixed for every event sent through this method, and callers cannot
        // change it.
        impl.post(new LogEventTask(impl, origin, name, params, true));
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle value) {
        MeasurementService impl = this.delegate;
        impl.getClass();
        impl.post(new SetUserPropertyTask(impl, origin, name, value));
    }
}
