package app.view.layout;

import android.content.Context;
import android.os.PowerManager;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.ArrayList;
import java.util.List;

import sim.SimAccount;

/**
 * System services of the call screens.
 */
public final class PowerUtils {

    private PowerUtils() {
    }

    public static PowerManager getPowerManager(Context context) {
        return context.getSystemService(PowerManager.class);
    }

    public static TelecomManager getTelecomManager(Context context) {
        return context.getSystemService(TelecomManager.class);
    }

    /**
     * The call-capable accounts in telecom's order, each with its label and number.
     */
    public static List<SimAccount> getSimAccounts(Context context) {
        ArrayList<SimAccount> accounts = new ArrayList<>();
        TelecomManager telecomManager = getTelecomManager(context);
        try {
            List<PhoneAccountHandle> handles = telecomManager.getCallCapablePhoneAccounts();
            for (int i = 0; i < handles.size(); i++) {
                PhoneAccountHandle handle = handles.get(i);
                PhoneAccount account = telecomManager.getPhoneAccount(handle);
                String label = account != null && account.getLabel() != null ? account.getLabel().toString() : "";
                String number = account != null && account.getAddress() != null ? account.getAddress().getSchemeSpecificPart() : null;
                accounts.add(new SimAccount(i, handle, label, number));
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return accounts;
    }
}
