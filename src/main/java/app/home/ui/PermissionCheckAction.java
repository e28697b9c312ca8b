/*
 * Callback that launches PermissionAct when TemplateDialogs.hasPermissions returns false for the
 * fragment's context; otherwise it does nothing.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.util2.TemplateDialogs;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.permission.PermissionAct;

public final class PermissionCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public PermissionCheckAction(HomeFragment homePage) {
        super(0);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke() {
        Fragment host = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "<this>");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        if (!TemplateDialogs.hasPermissions(host.requireContext())) {
            Context context = host.requireContext();
            Intent intent = new Intent(context, PermissionAct.class);
            // NEW_TASK combined with CLEAR_TASK clears the existing task before starting
            // PermissionAct, so the current activity is removed and PermissionAct becomes the
            // task's root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            host.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
