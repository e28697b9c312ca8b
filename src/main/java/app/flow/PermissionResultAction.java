/*
 * Callback that OpenSettingsListener creates and passes to launchForResult; its generic invoke
 * casts the argument to ActivityResult and returns Unit.
 */
package app.flow;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on return from settings. The result itself is ignored, and the flag is recomputed with
 * checkSelfPermission for RingtoneFragment.TAG before it is sent.
 */
public final class PermissionResultAction extends Lambda implements Function1 {
    public final RingtoneFragment ringtoneFragment;

    public PermissionResultAction(RingtoneFragment ringtoneFragment) {
        super(1);
        this.ringtoneFragment = ringtoneFragment;
    }

    @Override
    public Object invoke(Object result) {
        invoke((ActivityResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityResult activityResult) {
        RingtoneFragment ringtoneFragment = this.ringtoneFragment;
        // refresh() runs before the check, as in PermissionChangeAction, so the refresh still
        // happens if requireContext() throws because the fragment is detached.
        ringtoneFragment.refresh();
        // Sends true only when checkSelfPermission returns PERMISSION_GRANTED; any other value,
        // such as PERMISSION_DENIED, sends false.
        ringtoneFragment.getViewModel().send(new PermissionChanged(ContextCompat.checkSelfPermission(ringtoneFragment.requireContext(), RingtoneFragment.TAG) == PackageManager.PERMISSION_GRANTED));
    }
}
