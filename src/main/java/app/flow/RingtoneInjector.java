/*
 * Injection interface that BaseHiltFragment casts its generated component to in order to inject
 * RingtoneFragment.
 */
package app.flow;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

public interface RingtoneInjector {
    void inject(RingtoneFragment ringtoneFragment);
}
