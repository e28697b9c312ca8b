package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import analytics.bridge.AnalyticsDelegate;
import analytics.bridge.AppInstanceIdCallable;
import com.google.android.gms.internal.measurement.MeasurementService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for FirebaseAnalytics: calls go through the first commit's AnalyticsDelegate to the
 * measurement stand-in, which keeps every event in memory ({@code measurement.events}).
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final MeasurementService measurement = new MeasurementService();
    private final AnalyticsDelegate api = new AnalyticsDelegate(measurement);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The context is never read in this stub, unlike Firebase, whose getInstance builds the
     * instance from the app's context.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        api.logEvent("app", name, params);
    }

    public void setUserProperty(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(name, value);
        api.setUserProperty("app", name, bundle);
    }

    public Task<String> getAppInstanceId() {
        return Tasks.call(executor, new AppInstanceIdCallable(this));
    }
}
