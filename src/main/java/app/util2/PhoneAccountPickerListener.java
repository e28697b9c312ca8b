package app.util2;

import android.telecom.PhoneAccountHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import garrino.SimSelectDialog;

/**
 * Adapts SimSelectDialog callbacks to Kotlin functions. The selection callback is required. The
 * dismiss callback may be null, in which case dismissal does nothing; it runs only when the
 * dialog closes without a choice.
 */
public final class PhoneAccountPickerListener implements SimSelectDialog.SimSelectListener {
    public final Function1<PhoneAccountHandle, Unit> onSelected;
    public final Function0<Unit> onDismissCallback;
    /** Set once an account is chosen, so the dismiss that follows the choice is not reported. */
    public boolean selected;

    public PhoneAccountPickerListener(Function0<Unit> dismissCallback, Function1<? super PhoneAccountHandle, Unit> selectedCallback) {
        onSelected = (Function1<PhoneAccountHandle, Unit>) selectedCallback;
        onDismissCallback = dismissCallback;
    }

    @Override
    public final void onSimSelected(PhoneAccountHandle phoneAccountHandle) {
        // A null handle throws here, before onSelected runs.
        Intrinsics.checkNotNullParameter(phoneAccountHandle, "handle");
        selected = true;
        onSelected.invoke(phoneAccountHandle);
    }

    @Override
    public final void onDismiss() {
        Function0<Unit> callback = onDismissCallback;
        if (callback != null && !selected) {
            callback.invoke();
        }
    }
}
