/*
 * Handles the outcome of a permission request for RingtoneFragment.TAG. It refreshes the fragment
 * and, on denial, may show a dialog that leads to the settings screen through
 * OpenSettingsListener. In every case it then reports the outcome to the view model as
 * PermissionChanged.
 */
package app.flow;

import androidx.appcompat.app.AlertDialog;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionChangeAction extends Lambda implements Function1 {
    public final RingtoneFragment ringtoneFragment;

    public PermissionChangeAction(RingtoneFragment ringtoneFragment) {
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
        // refresh() runs for every outcome, granted or not, before any dialog is shown.
        ringtoneFragment.refresh();
        if (!granted) {
            String permission = RingtoneFragment.TAG;
            Object host = ringtoneFragment.getHost();
            // The dialog appears only on denial, and only when there is no host or no rationale is to
            // be shown for RingtoneFragment.TAG (the user asked not to be asked again).
            if (host == null ? true : !ringtoneFragment.shouldShowRequestPermissionRationale(permission)) {
                // The permission name text fills the single placeholder of
                // alert_dialog_permission_content.
                Object[] formatArgs = new Object[1];
                String permissionText = ringtoneFragment.getString(R.string.text_permission_read_audio);
                Intrinsics.checkNotNullExpressionValue(permissionText, "getString(com.example.langu\u2026xt_permission_read_audio)");
                formatArgs[0] = permissionText;
                AlertDialog.Builder builder = new AlertDialog.Builder(ringtoneFragment.requireContext(), R.style.CraneTheme_Dialog).setTitle(ringtoneFragment.getString(R.string.alert_dialog_permission_deny));
                String message = ringtoneFragment.getResources().getString(R.string.alert_dialog_permission_content, formatArgs);
                builder.setMessage(message);
                // Only a positive button is set, and tapping OK hands control to
                // OpenSettingsListener.
                builder.setPositiveButton(android.R.string.ok, new OpenSettingsListener(ringtoneFragment)).show();
            }
        }
        // Sent even when the dialog is shown, so the view model learns of a denial at once, before
        // any return from settings.
        ringtoneFragment.getViewModel().send(new PermissionChanged(granted));
    }
}
