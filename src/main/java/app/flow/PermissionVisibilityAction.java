package app.flow;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

import databinding.RingtoneBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

/**
 * Switches between the permission prompt and the ringtone list, so exactly one of the two is
 * visible.
 */
public final class PermissionVisibilityAction extends Lambda implements Function1 {
    public final RingtoneFragment this$0;

    public PermissionVisibilityAction(RingtoneFragment ringtoneFragment) {
        super(1);
        this.this$0 = ringtoneFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        BaseFragment fragment = this.this$0;
        ViewBinding binding = fragment.binding;
        // Fails fast when the binding is null.
        Intrinsics.checkNotNull(binding);
        View view = ((RingtoneBinding) binding).permissionContent;
        Intrinsics.checkNotNullExpressionValue(view, "binding.permissionContent");
        // 0 is View.VISIBLE and 8 is View.GONE. The prompt shows when z is false, and the list
        // shows when z is true.
        view.setVisibility(z ^ true ? 0 : 8);
        ViewBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        View view2 = ((RingtoneBinding) binding2).listItem;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.listItem");
        view2.setVisibility(z ? 0 : 8);
    }
}
