/*
 * Two-argument Kotlin lambda bound to a CallingActivity. It ignores its first argument, casts the
 * second to a one-argument callback, and passes both the activity and that callback to
 * CallScreenActivity.selectPhoneAccount with the fixed argument 2, returning Unit.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import app.util2.CallScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackRequester extends Lambda implements Function2 {
    public final CallingActivity activity;

    public CallbackRequester(CallingActivity activity) {
        super(2);
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        Function1 handleCallback = (Function1) p2;
        CallScreenActivity.selectPhoneAccount(activity, handleCallback, 2);
        return Unit.INSTANCE;
    }
}
