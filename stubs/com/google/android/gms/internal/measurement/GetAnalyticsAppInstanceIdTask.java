package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's task that reads the app instance id for FirebaseAnalytics. */
public final class GetAnalyticsAppInstanceIdTask implements Runnable {
    public final MeasurementService impl;
    public final ResultHolder holder;

    public GetAnalyticsAppInstanceIdTask(MeasurementService impl, ResultHolder holder) {
        this.impl = impl;
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.put(impl.appInstanceId);
    }
}
