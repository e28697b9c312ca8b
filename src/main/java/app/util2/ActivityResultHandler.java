/*
 * Converts an ActivityResult into a boolean for a Kotlin callback, and always returns Unit.
 */
package app.util2;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultHandler extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public ActivityResultHandler(Function1<? super Boolean, Unit> resultCallback) {
        super(1);
        callback = (Function1<Boolean, Unit>) resultCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        ActivityResult activityResult = (ActivityResult) arg;
        boolean ok = true;
        // A null result, RESULT_CANCELED or any other code gives false; only RESULT_OK gives true.
        if (activityResult == null || activityResult.getResultCode() != Activity.RESULT_OK) {
            ok = false;
        }
        callback.invoke(Boolean.valueOf(ok));
        return Unit.INSTANCE;
    }
}
