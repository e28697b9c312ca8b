/*
 * A one-argument callback that takes a ringtone item, or null, and writes one title onto the
 * fragment's ringtone button. It reads nothing else, so each call fully replaces the button's
 * text.
 */
package customscreen;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the call screen's ringtone on the ringtone row; without one, the row names the setting.
 */
public final class ApplyUiStateObserver extends Lambda implements Function1 {
    public final CustomFragment fragment;

    public ApplyUiStateObserver(CustomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RingtoneState.RingtoneItem ringtone = (RingtoneState.RingtoneItem) obj;
        // Null and an empty title both fall back to the setting string. A ringtone titled "Rain"
        // shows "Rain", and one titled "" shows the setting label.
        String title = ringtone != null && !ringtone.getTitle().isEmpty() ? ringtone.getTitle() : fragment.getString(R.string.setting_ringtone);
        CustomFragment.requireBinding(fragment).ringtoneBtn.setText(title);
        return Unit.INSTANCE;
    }
}
