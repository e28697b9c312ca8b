/*
 * Function1 taking the permission flag that swaps the fragment between a permission prompt and the
 * ringtone list, so exactly one of the two is visible.
 */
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

public final class PermissionVisibilityAction extends Lambda implements Function1 {
    public final RingtoneFragment ringtoneFragment;

    public PermissionVisibilityAction(RingtoneFragment ringtoneFragment) {
        super(1);
        this.ringtoneFragment = ringtoneFragment;
    }

    @Override
    public Object invoke(Object granted) {
        invoke(((Boolean) granted).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean granted) {
        BaseFragment fragment = this.ringtoneFragment;
        ViewBinding binding = fragment.binding;
        // The binding must exist, so this may run only while the fragment's view is alive;
        // otherwise checkNotNull throws a NullPointerException.
        Intrinsics.checkNotNull(binding);
        View permissionContent = ((RingtoneBinding) binding).permissionContent;
        Intrinsics.checkNotNullExpressionValue(permissionContent, "binding.permissionContent");
        // The prompt shows when granted is false, and the list
        // shows when granted is true.
        permissionContent.setVisibility(!granted ? View.VISIBLE : View.GONE);
        // The binding is read again for the second view; both reads come from the same field, so
        // one call flips the two views together.
        ViewBinding listBinding = fragment.binding;
        Intrinsics.checkNotNull(listBinding);
        View listItem = ((RingtoneBinding) listBinding).listItem;
        Intrinsics.checkNotNullExpressionValue(listItem, "binding.listItem");
        // GONE is used rather than INVISIBLE, so the hidden view takes no space.
        listItem.setVisibility(granted ? View.VISIBLE : View.GONE);
    }
}
