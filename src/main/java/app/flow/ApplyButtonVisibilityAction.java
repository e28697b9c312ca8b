package app.flow;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import databinding.RingtoneBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

/**
 * Shows the apply button when the flag is true and sets it GONE when false. The binding must be
 * non-null, or the check throws.
 */
public final class ApplyButtonVisibilityAction extends Lambda implements Function1 {
    public final RingtoneFragment this$0;

    public ApplyButtonVisibilityAction(RingtoneFragment ringtoneFragment) {
        super(1);
        this.this$0 = ringtoneFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        ViewBinding binding = this.this$0.binding;
        Intrinsics.checkNotNull(binding);
        View view = ((RingtoneBinding) binding).applyBtn;
        Intrinsics.checkNotNullExpressionValue(view, "binding.applyBtn");
        view.setVisibility(z ? 0 : 8);
    }
}
