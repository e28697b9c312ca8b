package app.calling.dialog;

import com.android.billingclient.api.d0_2;

import app.callscreen.binding.CallActionsBinding;
import app.callscreen.binding.DualActionBinding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState;

import el.l_2;

import fl.k_2;

import java.util.List;

import sk.v_2;

// Binds the first two calls of each emitted list and dismisses the dialog when fewer than two remain.
public final class ActiveCallsObserver extends k_2 implements l_2 {
    public final CallingDialogFragment $fragment;

    public ActiveCallsObserver(CallingDialogFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List)value;
        DualActionBinding binding = this.$fragment.binding;
        if (binding != null) {
            CallingUiState.CallEntity secondCall = null;
            CallActionsBinding leftAction = binding.leftAction;
            // A null list binds null to both rows, so each shows empty text.
            CallingDialogFragment.bindCallItem(this.$fragment, leftAction, list != null ? (CallingUiState.CallEntity)d0_2.k(0, list) : null);
            // binding is read again because bindCallItem runs in between. Both reads must be
            // non-null.
            DualActionBinding currentBinding = this.$fragment.binding;
            if (currentBinding != null) {
                CallActionsBinding rightAction = currentBinding.rightAction;
                if (list != null) {
                    secondCall = (CallingUiState.CallEntity)d0_2.k(1, list);
                }

                CallingDialogFragment.bindCallItem(this.$fragment, rightAction, secondCall);
                int size = 0;
                if (list != null) {
                    size = list.size();
                }

                // The check comes after both rows are bound. With zero or one call, e0() still
                // runs on freshly bound rows.
                if (size < 2) {
                    this.$fragment.e0();
                }

                return v_2.a;
            } else {
                // A null binding at either read is reported under the field name "binding".
                fl.j_2.l("binding");
                throw null;
            }
        } else {
            fl.j_2.l("binding");
            throw null;
        }
    }
}
