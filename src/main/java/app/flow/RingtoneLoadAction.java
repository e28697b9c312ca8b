/*
 * Function1 that asks the view model to load ringtones each time it is called with a permission
 * flag.
 */
package app.flow;

import android.media.RingtoneManager;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RingtoneLoadAction extends Lambda implements Function1 {
    public final RingtoneFragment ringtoneFragment;

    public RingtoneLoadAction(RingtoneFragment ringtoneFragment) {
        super(1);
        this.ringtoneFragment = ringtoneFragment;
    }

    @Override
    public Object invoke(Object granted) {
        invoke(((Boolean) granted).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean granted) {
        RingtoneFragment ringtoneFragment = this.ringtoneFragment;
        // The flag is not read; the request is always a one-element list holding
        // RingtoneManager.TYPE_RINGTONE, so alarm and notification sounds are not requested.
        ringtoneFragment.getViewModel().send(new GetRingtones(CollectionsKt.listOf(Integer.valueOf(RingtoneManager.TYPE_RINGTONE))));
    }
}
