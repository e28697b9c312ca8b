/*
 * Handles an ACTION_CALL intent by placing an outgoing call through the telecom service. On start
 * it clears a notification tied to the intent and checks the action and data. It then either
 * places the call at once, when PermissionUtils reports the needed permissions, or first asks the
 * system to make this app the default dialer and continues from that launcher's result. Placing
 * the call checks the number against BlockedNumbers, then gives AppDialogs three callbacks: one
 * for permission requests, one for choosing a phone account, and one that takes the chosen account
 * and calls TelecomManager.placeCall. callUri is set in initViews and read by both later steps.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.util2.CallScreenActivity;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.receivers.CallActionReceiver;

import app.callscreen.binding.BasicConstraintBinding;

import app.AppErrors;

import calls.CallHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import numbers.BlockedNumbers;

import permissions.PermissionUtils;

import app.view.layout.AppDialogs;
import app.view.layout.PowerUtils;

public final class DialerActivity extends CallScreenActivity<BasicConstraintBinding>
{
    public static final int NONE = 0;

    /**
     * The call target from the launching intent's data. It is set only in initViews, after the
     * action check, and read by placeOutgoingCall and PhoneAccountCallback.
     */
    public Uri callUri;

    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity reaches the started state.
     */
    public final ActivityResultLauncher<Intent> roleRequestLauncher;

    public DialerActivity()
    {
        this.roleRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK) {
                placeOutgoingCall();
            } else if ((data != null ? data.getStringExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME") : null) == null) {
                finish();
            }
        });
    }

    @Override
    public final void initViews()
    {
        // Runs before the intent check, so a notification linked to this intent is cleared even
        // when the intent is rejected.
        CallActionReceiver.NotificationCanceler.cancelNotification(this, getIntent());

        // Anything other than ACTION_CALL with a data Uri shows app error -101 and closes.
        if (!Intrinsics.areEqual(getIntent().getAction(), Intent.ACTION_CALL) || getIntent().getData() == null) {
            AppErrors.show(this, -101);
            finish();
            return;
        }
        callUri = getIntent().getData();

        if (PermissionUtils.hasRequiredPermissions(this)) {
            placeOutgoingCall();
        } else {
            // Ask to become the default dialer first; the launcher's callback continues the call.
            Throwable failure;
            // API 29 and later request the dialer role through RoleManager. Older versions fall
            // back to ACTION_CHANGE_DEFAULT_DIALER, naming this package in an extra.
            if (Build.VERSION.SDK_INT >= 29) {
                RoleManager roleManager = getSystemService(RoleManager.class);
                // If the role can't be requested or is already held, nothing is launched, no call
                // is placed and the activity closes.
                if (roleManager == null || !roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                    finish();
                    return;
                }
                if (roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                    finish();
                    return;
                }

                Intent selectDialerIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
                // result follows the Kotlin runCatching pattern: Unit when the launch returns
                // normally, or a Result.Failure wrapping the thrown exception.
                Object result;
                try {
                    roleRequestLauncher.launch(selectDialerIntent);
                    result = Unit.INSTANCE;
                } catch (Throwable exception) {
                    result = ResultKt.createFailure(exception);
                }
                // A failed launch is logged and closes the activity below.
                failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            } else {
                Intent selectDialerIntent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
                String packageName = getPackageName();
                // Guards the extra against null; the empty string is passed instead.
                if (packageName == null) {
                    packageName = "";
                }
                selectDialerIntent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName);
                Object result;
                try {
                    roleRequestLauncher.launch(selectDialerIntent);
                    result = Unit.INSTANCE;
                } catch (Throwable exception) {
                    result = ResultKt.createFailure(exception);
                }
                failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            }
            // failure is non-null only when a launch threw. After a normal launch the activity
            // stays open until the launcher callback runs.
            if (failure != null) {
                failure.printStackTrace();
                finish();
            }
        }
    }

    @Override
    public final BasicConstraintBinding inflateBinding()
    {
        // Inflated without a parent; the layout root must be a ConstraintLayout, or the cast
        // throws.
        View view = getLayoutInflater().inflate(R.layout.dialer_act, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new BasicConstraintBinding((ConstraintLayout) view);
    }

    /**
     * The number comes from callUri and falls back to an empty string when callUri is null or
     * yields no number. A blocked number shows error -105 and closes. Otherwise AppDialogs takes
     * over, and the activity stays open until a callback finishes it.
     */
    public final void placeOutgoingCall()
    {
        Object result;
        try {
            DialerActivity activity = this;
            Uri uri = this.callUri;
            String phoneNumber = uri != null ? CallHelper.getPhoneNumber(uri) : null;
            if (phoneNumber == null) {
                phoneNumber = "";
            }
            if (BlockedNumbers.isBlocked(activity, phoneNumber)) {
                AppErrors.show(activity, -105);
                finish();
            } else {
                // String.valueOf turns a null callUri into the text "null" rather than throwing.
                AppDialogs.show(activity, getIntent(), String.valueOf(callUri), new PermissionRequester(), new PhoneAccountCallback(activity), new DialerHandleRequester());
            }
            result = Unit.INSTANCE;
        } catch (Throwable exception) {
            result = ResultKt.createFailure(exception);
        }
        // Any exception from the steps above is printed and closes the activity, so a failure
        // inside AppDialogs.show also ends the screen.
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            failure.printStackTrace();
            finish();
        }
    }

    /**
     * Receives the phone account the user picked. A null handle places no call, but the activity
     * still finishes.
     */
    private final class PhoneAccountCallback extends Lambda implements Function1
    {
        private final DialerActivity activity;

        public PhoneAccountCallback(DialerActivity activity)
        {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object selectedHandle)
        {
            PhoneAccountHandle handle = (PhoneAccountHandle) selectedHandle;
            if (handle != null) {
                Bundle extras = new Bundle();
                extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle);
                // The call always starts as audio-only and with speakerphone off.
                extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, false);
                extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false);
                // CALL_PHONE is checked again here. If it is not granted at this moment, no call
                // is placed, but finish still runs.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    TelecomManager telecomManager = PowerUtils.getTelecomManager(activity);
                    telecomManager.placeCall(callUri, extras);
                }
            }
            finish();
            return Unit.INSTANCE;
        }
    }

    /**
     * The first argument is ignored. The second, a callback taking a chosen handle, is cast to
     * Function1 and passed to selectPhoneAccount together with the fixed value 6.
     */
    private final class DialerHandleRequester extends Lambda implements Function2
    {
        public DialerHandleRequester()
        {
            super(2);
        }

        @Override
        public final Object invoke(Object name, Object handleCallback)
        {
            selectPhoneAccount(DialerActivity.this, (Function1) handleCallback, 6);
            return Unit.INSTANCE;
        }
    }

    /**
     * Bridges AppDialogs' permission requests to the base class's requestPermissionsWithCallback.
     * The first argument must be a String array and the second a one-argument callback, or the
     * casts throw ClassCastException.
     */
    private final class PermissionRequester extends Lambda implements Function2
    {
        public PermissionRequester()
        {
            super(2);
        }

        @Override
        public final Object invoke(Object permissions, Object callback)
        {
            String[] requested = (String[]) permissions;
            Function1 onResult = (Function1) callback;
            requestPermissionsWithCallback(requested, onResult);
            return Unit.INSTANCE;
        }
    }
}
