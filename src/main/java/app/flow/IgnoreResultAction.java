/*
 * Shared no-op callback for an activity result. The generic invoke casts its argument to
 * ActivityResult, which throws ClassCastException for anything else, and then returns Unit.
 */
package app.flow;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultAction extends Lambda implements Function1 {
    public static final IgnoreResultAction INSTANCE = new IgnoreResultAction();

    public IgnoreResultAction() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        invoke((ActivityResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityResult activityResult) {
    }
}
