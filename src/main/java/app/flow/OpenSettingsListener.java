/*
 * Positive-button handler that opens the system app-details settings screen for this app, where
 * the user can grant the permission by hand, and registers PermissionResultAction to run on
 * return.
 */
package app.flow;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final RingtoneFragment fragment;

    public OpenSettingsListener(RingtoneFragment ringtoneFragment) {
        this.fragment = ringtoneFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RingtoneFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any throwable, including a failed launch, goes to ResultKt.createFailure instead of leaving the click
        // handler.
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data URI has the form package:<package name>, which the settings screen uses to
            // pick the app.
            intent.setData(Uri.parse("package:" + fragment.requireContext().getApplicationContext().getPackageName()));
            // refresh() runs before the launch, so it still happens if launchForResult then
            // throws.
            fragment.refresh();
            fragment.launchForResult(intent, new PermissionResultAction(fragment));
        } catch (Throwable failure) {
            ResultKt.createFailure(failure);
        }
    }
}
