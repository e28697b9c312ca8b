/*
 * Reacts to a rewarded ad error by posting an AdFailureNotice to the activity's UI thread and
 * reporting false through onResult.
 */
package app.util2;

import androidx.viewbinding.ViewBinding;

import ej.AdError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardedAdFailureAction extends Lambda implements Function1 {
    public final ViewModelBaseActivity<ViewBinding> activity;
    public final Function1<Boolean, Unit> onResult;

    public RewardedAdFailureAction(ViewModelBaseActivity<ViewBinding> viewModelBaseActivity, Function1<? super Boolean, Unit> resultCallback) {
        super(1);
        this.activity = viewModelBaseActivity;
        onResult = (Function1<Boolean, Unit>) resultCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The AdError is only checked for null; its contents are not used.
        Intrinsics.checkNotNullParameter((AdError) arg, "it");
        // runOnUiThread runs the notice at once when already on the UI thread and queues it
        // otherwise, so onResult may fire before the notice runs.
        this.activity.runOnUiThread(new AdFailureNotice(this.activity, 3));
        onResult.invoke(false);
        return Unit.INSTANCE;
    }
}
