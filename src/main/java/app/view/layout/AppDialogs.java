package app.view.layout;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dialog steps shared by the screens: the phone account for a call, and the keyboard.
 */
public final class AppDialogs {

    private AppDialogs() {
    }

    /**
     * Finds the account to call callUri on and hands it to onAccount: the one the intent names,
     * else telecom's default, else the only call-capable one, else the user's pick through
     * askAccount. A refused phone permission or a closed picker hands null.
     */
    public static void show(Activity activity, Intent intent, String callUri, Function2 requestPermissions, Function1 onAccount, Function2 askAccount) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            chooseAccount(activity, intent, callUri, onAccount, askAccount);
            return;
        }
        requestPermissions.invoke(new String[]{Manifest.permission.READ_PHONE_STATE}, (Function1<Map<String, Boolean>, Unit>) granted -> {
            if (Boolean.TRUE.equals(granted.get(Manifest.permission.READ_PHONE_STATE))) {
                chooseAccount(activity, intent, callUri, onAccount, askAccount);
            } else {
                onAccount.invoke(null);
            }
            return Unit.INSTANCE;
        });
    }

    private static void chooseAccount(Activity activity, Intent intent, String callUri, Function1 onAccount, Function2 askAccount) {
        PhoneAccountHandle handle = intent != null ? intent.getParcelableExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE) : null;
        if (handle != null) {
            onAccount.invoke(handle);
            return;
        }
        TelecomManager telecomManager = PowerUtils.getTelecomManager(activity);
        handle = telecomManager.getDefaultOutgoingPhoneAccount("tel");
        if (handle != null) {
            onAccount.invoke(handle);
            return;
        }
        List<PhoneAccountHandle> accounts = telecomManager.getCallCapablePhoneAccounts();
        if (accounts.size() == 1) {
            onAccount.invoke(accounts.get(0));
        } else if (accounts.isEmpty()) {
            onAccount.invoke(null);
        } else {
            askAccount.invoke(callUri, onAccount);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
