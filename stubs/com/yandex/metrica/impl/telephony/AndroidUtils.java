package com.yandex.metrica.impl.telephony;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function1;

/** Stand-in for AppMetrica's Android helpers. */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static boolean isApiAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    /** Runs the call on the named system service; a missing service or a failure gives null. */
    public static <T, R> R callSystemServiceSafely(Function1<T, R> call, Context context, String serviceName, String whatFor, String serviceClass) {
        try {
            T service = (T) context.getSystemService(serviceName);
            return service == null ? null : call.invoke(service);
        } catch (Throwable throwable) {
            Log.w("AppMetrica", "Exception while " + whatFor + " from " + serviceClass, throwable);
            return null;
        }
    }
}
