/*
 * One-argument Kotlin lambda bound to a CallingActivity. It casts its argument to
 * CallingUiState.CallingState, wraps it in a CallingAction, sends that to the activity's view
 * model, and returns Unit.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallingStateUpdater extends Lambda implements Function1 {

    public final CallingActivity activity;

    public CallingStateUpdater(CallingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        CallingUiState.CallingState calling = (CallingUiState.CallingState) p1;
        CallingActivity.getViewModel(activity).send(new CallingAction(calling));
        return Unit.INSTANCE;
    }
}
