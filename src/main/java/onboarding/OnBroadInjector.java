package onboarding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadAct;

/**
 * The object returned by the activity's generatedComponent() must implement this. OnBroadInjectListener calls it
 * once.
 */
public interface OnBroadInjector {
    void inject(OnBroadAct activity);
}
