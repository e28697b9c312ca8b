/*
 * Two-argument Kotlin lambda bound to a CallingActivity. It casts its arguments to an array of
 * permission names and a one-argument callback, passes both to the activity's requestPermissions,
 * and returns Unit.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequester extends Lambda implements Function2 {

    public final CallingActivity activity;

    public PermissionRequester(CallingActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String[] permissions = (String[]) p1;
        Function1 permissionCallback = (Function1) p2;
        activity.requestPermissions(permissions, permissionCallback);
        return Unit.INSTANCE;
    }
}
