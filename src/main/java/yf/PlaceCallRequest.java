/*
 * Builds an ACTION_CALL intent for a phone number and hands it to a caller-supplied launcher, but
 * only after a caller-supplied permission request reports CALL_PHONE as granted. The intent can be
 * pinned to a phone account in two ways. placeCall picks the account by SIM slot from the telecom
 * service's call-capable accounts. PlaceCallRequest instead receives the account from a picker
 * callback. Both routes end in launchCall, which builds the intent and applies the permission
 * gate, and nothing is shared beyond the four fields captured at construction.
 */
package yf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.List;
import java.util.Map;

import app.view.layout.PowerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Callback of the SIM picker for a call to phone: calls it on the chosen account.
 */
public final class PlaceCallRequest extends Lambda<Unit> implements Function1<PhoneAccountHandle, Unit> {
    public final Activity activity;
    public final String phone;
    public final Function2<String[], Function1<Map<String, Boolean>, Unit>, Unit> permissionRequest;
    public final Function1<Intent, Unit> intentLauncher;

    public PlaceCallRequest(Activity activity, String phone, Function2 permissionRequest, Function1 intentLauncher) {
        // Arity 1 matches Function1, since the picker invokes this object with a single
        // PhoneAccountHandle.
        super(1);
        this.activity = activity;
        this.phone = phone;
        this.permissionRequest = permissionRequest;
        this.intentLauncher = intentLauncher;
    }

    @Override
    public Unit invoke(PhoneAccountHandle handle) {
        // No account chosen: no call.
        if (handle != null) {
            launchCall(phone, handle, intentLauncher, permissionRequest);
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls phone on the first or the second call-capable account, or on the default one when
     * there is no such account.
     */
    public static void placeCall(Activity activity, String phone, Function1 intentLauncher, Function2 permissionRequest, boolean firstSim) {
        PhoneAccountHandle handle = null;
        try {
            List<PhoneAccountHandle> accounts = PowerUtils.getTelecomManager(activity).getCallCapablePhoneAccounts();
            // Slot 0 is used when firstSim is true and slot 1 otherwise. With only one account,
            // asking for the second leaves handle null, so the intent carries no account extra.
            int index = firstSim ? 0 : 1;
            if (index < accounts.size()) {
                handle = accounts.get(index);
            }
        } catch (Throwable e) {
            // A failure while reading the accounts is only printed, and the call still goes ahead
            // with handle null.
            e.printStackTrace();
        }
        launchCall(phone, handle, intentLauncher, permissionRequest);
    }

    /**
     * Asks for CALL_PHONE, then hands the call intent to the launcher once it is granted.
     */
    public static void launchCall(String phone, PhoneAccountHandle handle, Function1 intentLauncher, Function2 permissionRequest) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phone, null));
        if (handle != null) {
            intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle);
        }
        permissionRequest.invoke(new String[]{Manifest.permission.CALL_PHONE}, (Function1<Map<String, Boolean>, Unit>) granted -> {
            // Boolean.TRUE.equals treats a missing or null entry in the result map as denied, so
            // the intent is launched only on an explicit grant.
            if (Boolean.TRUE.equals(granted.get(Manifest.permission.CALL_PHONE))) {
                intentLauncher.invoke(intent);
            }
            return Unit.INSTANCE;
        });
    }
}
