/*
 * Context-available listener that runs field injection for the onboarding activity at most once.
 * It casts the activity's generated component to OnBroadInjector and the activity to OnBroadAct.
 */
package onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadAct;

public final class OnBroadInjectListener implements OnContextAvailableListener {
    public final BaseOnBroadActivity activity;

    public OnBroadInjectListener(BaseOnBroadActivity baseOnBroadActivity) {
        this.activity = baseOnBroadActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseOnBroadActivity baseOnBroadActivity = this.activity;
        if (baseOnBroadActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated callback returns early instead of
        // injecting a second time.
        baseOnBroadActivity.injected = true;
        ((OnBroadInjector) baseOnBroadActivity.generatedComponent()).inject((OnBroadAct) baseOnBroadActivity);
    }
}
