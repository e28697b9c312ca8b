/*
 * Base for call screen activities that place outgoing calls. The constructor registers one
 * activity-result launcher, which placeCall2's IntentLauncher uses to start the call intent.
 * placeCall2 wraps account choice, permission requests and launching into three functions and
 * passes them to PlaceCallRequest. When no slot is given and more than one call-capable account
 * exists, account choice goes through selectPhoneAccount first. selectPhoneAccount reuses the
 * active call's account when CallManager holds one; otherwise it shows a SimSelectDialog or reuses
 * the existing one.
 */
package app.util2;

import android.content.Intent;
import android.telecom.Call;
import android.telecom.PhoneAccountHandle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.view.layout.PowerUtils;
import cg.BaseBindingActivity;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mj.CallService;
import garrino.SimSelectDialog;
import calls.CallManager;
import yf.PlaceCallRequest;

public abstract class CallScreenActivity<BD extends ViewBinding> extends BaseBindingActivity<BD> {

    public static final int REQUEST_NONE = 0;

    /**
     * Its result callback is empty, so whatever the launched activity returns is dropped.
     */
    public final ActivityResultLauncher<Intent> startCallLauncher;

    public CallScreenActivity() {
        // Registration happens in the constructor because AndroidX requires
        // registerForActivityResult to run before the activity reaches STARTED; registering later
        // throws IllegalStateException.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });

        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026ForResult()) {\n\n        }");
        // Assign the launcher to the property
        this.startCallLauncher = registerForActivityResult;
    }

    /**
     * Only bit 4 of flags is read, and it decides whether the picker can be cancelled. Example:
     * placeCall2 passes 6, binary 110, and 6 & 4 = 4, so the dialog is cancelable; flags 2 would
     * give 2 & 4 = 0, so the dialog is not cancelable.
     */
    public static void selectPhoneAccount(CallScreenActivity callScreenActivity, Function1 callback, int flags) {
        boolean cancelable = true;
        if ((flags & 4) == 0) {
            cancelable = false;
        }
        callScreenActivity.getClass();
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Use the account of the current call if there is one, otherwise let the user pick a SIM.
        PhoneAccountHandle accountHandle;
        Call.Details details;
        Call call = CallManager.stateCall;
        Unit handled;
        // A null at any step (call, details or account handle) sends control to the picker
        // instead.
        if (call != null && (details = call.getDetails()) != null && (accountHandle = details.getAccountHandle()) != null) {
            callback.invoke(accountHandle);
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }
        if (handled == null) {
            CallService.Companion.getClass();
            // The shared CallService call state is marked as awaiting a selection before the
            // dialog appears; this method does not clear that mark.
            CallService.CallServiceInstance.getInstance().callState.awaitingSelection = true;
            FragmentManager supportFragmentManager = callScreenActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // Dismissing the picker without a choice hands callback null.
            PhoneAccountPickerListener listener = new PhoneAccountPickerListener(() -> {
                callback.invoke(null);
                return Unit.INSTANCE;
            }, callback);

            // SimSelectDialog.instance holds at most one picker. If one already exists, only its
            // listener is replaced and no second dialog is shown, so the earlier listener stops
            // receiving results.
            SimSelectDialog picker = SimSelectDialog.instance;
            if (picker != null) {
                picker.listener = listener;
            } else {
                picker = new SimSelectDialog();
                // The static slot is filled before show, so a second call arriving in the meantime
                // reuses this dialog.
                SimSelectDialog.instance = picker;
                picker.listener = listener;
                picker.show(supportFragmentManager, SimSelectDialog.class.getName());
            }
            // The setting is applied in both branches, so a reused dialog also takes the latest
            // cancelable value.
            picker.setCancelable(cancelable);
        }
    }

    /**
     * Does nothing for an empty phone. A simSlot of -1 means no slot was chosen: with more than
     * one call-capable account the user picks one first, and otherwise placeCall runs with true.
     * Any other slot skips the account lookup and passes simSlot == 0 as the last argument, so
     * slot 0 gives true and slot 1 gives false.
     */
    public final void placeCall2(String phone, int simSlot, Function0<Unit> onLaunched) {
        Intrinsics.checkNotNullParameter(phone, "phone");

        // 1. PhoneAccountRequest Lambda
        final class PhoneAccountRequest extends Lambda implements Function1 {
            public PhoneAccountRequest() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                Function1 callback = (Function1) arg;
                Intrinsics.checkNotNullParameter(callback, "callback");
                // Flags 6 makes the picker cancelable.
                selectPhoneAccount(CallScreenActivity.this, callback, 6);
                return Unit.INSTANCE;
            }
        }

        // Receives a callback, and runs selectPhoneAccount on this activity with it.
        PhoneAccountRequest selectAccount = new PhoneAccountRequest();

        // 2. PermissionRequest Lambda
        final class PermissionRequest extends Lambda implements Function2 {
            public PermissionRequest() {
                super(2);
            }

            @Override
            public final Object invoke(Object arg1, Object arg2) {
                String[] permissions = (String[]) arg1;
                Function1 resultCallback = (Function1) arg2;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
                // Hands the permission array and the result callback to
                // requestPermissionsWithCallback on the enclosing activity.
                CallScreenActivity.this.requestPermissionsWithCallback(permissions, resultCallback);
                return Unit.INSTANCE;
            }
        }

        PermissionRequest permissionRequest = new PermissionRequest();

        // 3. IntentLauncher Lambda
        final class IntentLauncher extends Lambda implements Function1 {
            public IntentLauncher() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                Intent intent = (Intent) arg;
                CallScreenActivity<BD> activity = CallScreenActivity.this;
                Object createFailure;
                try {
                    activity.startCallLauncher.launch(intent);
                    // onLaunched runs only after launch returns normally; a null onLaunched simply
                    // skips this step.
                    if (onLaunched == null) {
                        createFailure = null;
                    } else {
                        onLaunched.invoke();
                        createFailure = Unit.INSTANCE;
                    }
                } catch (Throwable e) {
                    createFailure = ResultKt.createFailure(e);
                }
                // createFailure ends up as null, Unit or a Result.Failure, and only the Failure
                // carries an exception to print.
                Throwable error = createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null;
                if (error != null) {
                    error.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        }

        // Starts the given intent through startCallLauncher and then runs onLaunched. Anything
        // either of them throws is printed and swallowed, and Unit is returned in every case.
        IntentLauncher intentLauncher = new IntentLauncher();
        if (phone.length() > 0) {
            if (simSlot == -1) {
                Object createFailure;
                try {
                    // Example: two SIM accounts give size 2 > 1, so the picker is shown; a single
                    // account gives false.
                    createFailure = Boolean.valueOf(PowerUtils.getTelecomManager(this).getCallCapablePhoneAccounts().size() > 1);
                } catch (Throwable e) {
                    createFailure = ResultKt.createFailure(e);
                }
                Throwable error = createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null;
                if (error != null) {
                    error.printStackTrace();
                    // A lookup that throws is printed and treated as false, so the call goes
                    // straight to placeCall with true.
                    createFailure = Boolean.FALSE;
                }
                if (((Boolean) createFailure).booleanValue()) {
                    // The PlaceCallRequest is the Function1 that selectPhoneAccount later invokes
                    // with the chosen PhoneAccountHandle, or with null when the picker is
                    // dismissed.
                    selectAccount.invoke(new PlaceCallRequest(this, phone, permissionRequest, intentLauncher));
                } else {
                    PlaceCallRequest.placeCall(this, phone, intentLauncher, permissionRequest, true);
                }
            } else {
                PlaceCallRequest.placeCall(this, phone, intentLauncher, permissionRequest, simSlot == 0);
            }
        }
    }
}
