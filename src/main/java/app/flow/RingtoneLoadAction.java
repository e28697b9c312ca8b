package app.flow;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the view model for ringtones of type 1. The boolean is ignored, so true and false send the
 * same request.
 */
public final class RingtoneLoadAction extends Lambda implements Function1 {
    public final RingtoneFragment this$0;

    public RingtoneLoadAction(RingtoneFragment ringtoneFragment) {
        super(1);
        this.this$0 = ringtoneFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        RingtoneFragment ringtoneFragment = this.this$0;
        ringtoneFragment.getViewModel().send(new GetRingtones(CollectionsKt.listOf(Integer.valueOf(1))));
    }
}
