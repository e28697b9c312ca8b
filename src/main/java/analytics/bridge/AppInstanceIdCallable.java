package analytics.bridge;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

/**
 * Returns the app instance id. This uses the same pattern as AnalyticsDelegate.getAppInstanceId,
 * but passes 120000L to the holder instead of 50L.
 */
public final class AppInstanceIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object call() throws Exception {
        l2_2 impl = this.analytics.a;
        // getClass() works as a null check: a null analytics.a throws NullPointerException before
        // anything is posted.
        impl.getClass();
        s0_2 resultHolder = new s0_2();
        impl.b(new a2_2(impl, resultHolder));
        return resultHolder.t0(120000L);
    }
}
