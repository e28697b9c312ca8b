package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.u1_2;

import java.util.List;
import java.util.Map;

import n8.AppMeasurementApi;

/**
 * Forwards each AppMeasurementApi call to delegate. Setters post a task through delegate.b and
 * return at once. String getters post a task with a new result holder and return what that holder
 * yields for the number passed.
 */
public final class AnalyticsDelegate implements AppMeasurementApi {
    public final l2_2 delegate;

    public AnalyticsDelegate(l2_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long getCurrentTimeMillis() {
        return this.delegate.d();
    }

    @Override
    public final void setUserId(String str) {
        l2_2 impl = this.delegate;
        // getClass() works as a null check: a null delegate throws NullPointerException before any
        // task is posted.
        impl.getClass();
        impl.b(new n1_2(impl, str));
    }

    @Override
    public final int getUserPropertyCount(String str) {
        // Called directly on delegate, without posting a task or using a holder.
        return this.delegate.c(str);
    }

    @Override
    public final String getAppInstanceId() {
        l2_2 impl = this.delegate;
        impl.getClass();
        s0_2 resultHolder = new s0_2();
        impl.b(new r1_2(impl, resultHolder));
        // The holder gets 50L here, compared with 500L for the other string getters and 120000L in
        // AppInstanceIdCallable.
        return resultHolder.t0(50L);
    }

    @Override
    public final String getGmpAppId() {
        l2_2 impl = this.delegate;
        impl.getClass();
        s0_2 resultHolder = new s0_2();
        impl.b(new u1_2(impl, resultHolder));
        return resultHolder.t0(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        l2_2 impl = this.delegate;
        impl.getClass();
        s0_2 resultHolder = new s0_2();
        impl.b(new t1_2(impl, resultHolder));
        return resultHolder.t0(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        l2_2 impl = this.delegate;
        impl.getClass();
        s0_2 resultHolder = new s0_2();
        impl.b(new q1_2(impl, resultHolder));
        return resultHolder.t0(500L);
    }

    @Override
    public final void setCurrentScreen(String str) {
        l2_2 impl = this.delegate;
        impl.getClass();
        impl.b(new o1_2(impl, str));
    }

    @Override
    public final List getUserProperties(String str, String str2) {
        return this.delegate.f(str, str2);
    }

    @Override
    public final Map getUserPropertyValues(String str, String str2, boolean flag) {
        return this.delegate.g(str, str2, flag);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        l2_2 impl = this.delegate;
        impl.getClass();
        impl.b(new g1_2(impl, bundle));
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        l2_2 impl = this.delegate;
        impl.getClass();
        // Only logEvent passes the extra true argument.
        impl.b(new c2_2(impl, str, str2, bundle, true));
    }

    @Override
    public final void setUserProperty(String str, String str2, Bundle bundle) {
        l2_2 impl = this.delegate;
        impl.getClass();
        impl.b(new h1_2(impl, str, str2, bundle));
    }
}
