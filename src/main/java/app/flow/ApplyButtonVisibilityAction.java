/*
 * Function1 taking a Boolean that shows or hides the fragment's apply button: true makes applyBtn
 * VISIBLE, and false makes it GONE so it takes no space in the layout.
 */
package app.flow;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import databinding.RingtoneBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

public final class ApplyButtonVisibilityAction extends Lambda implements Function1 {
    public final RingtoneFragment ringtoneFragment;

    public ApplyButtonVisibilityAction(RingtoneFragment ringtoneFragment) {
        super(1);
        this.ringtoneFragment = ringtoneFragment;
    }

    @Override
    public Object invoke(Object visible) {
        invoke(((Boolean) visible).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean visible) {
        ViewBinding binding = this.ringtoneFragment.binding;
        // The fragment's binding must be set, which means its view must exist; otherwise
        // checkNotNull throws a NullPointerException.
        Intrinsics.checkNotNull(binding);
        View view = ((RingtoneBinding) binding).applyBtn;
        Intrinsics.checkNotNullExpressionValue(view, "binding.applyBtn");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
