/*
 * Reacts to each list of calls emitted to the calling dialog. The first entry is bound to the left
 * row and the second to the right row through CallingDialogFragment.bindCallItem, and a missing
 * entry is bound as null. A null list is treated as empty. The dialog's binding must already be
 * set by onCreateView before any emission arrives, or Kotlin's uninitialized-property exception is
 * thrown.
 */
package app.calling.dialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.callscreen.binding.CallActionsBinding;
import app.callscreen.binding.DualActionBinding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

// Binds the first two calls of each emitted list and dismisses the dialog when fewer than two remain.
public final class ActiveCallsObserver extends Lambda implements Function1 {
    public final CallingDialogFragment dialog;

    /**
     * super(1) declares a Kotlin function arity of one argument.
     */
    public ActiveCallsObserver(CallingDialogFragment fragment) {
        super(1);
        this.dialog = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List)value;
        DualActionBinding binding = this.dialog.binding;
        if (binding != null) {
            CallingUiState.CallEntity secondCall = null;
            CallActionsBinding leftAction = binding.leftAction;
            // getOrNull returns null past the end of the list, so a one-element list binds the
            // right row with null instead of throwing.
            CallingDialogFragment.bindCallItem(this.dialog, leftAction, list != null ? (CallingUiState.CallEntity)CollectionsKt.getOrNull(list, 0) : null);
            DualActionBinding currentBinding = this.dialog.binding;
            if (currentBinding != null) {
                CallActionsBinding rightAction = currentBinding.rightAction;
                if (list != null) {
                    secondCall = (CallingUiState.CallEntity)CollectionsKt.getOrNull(list, 1);
                }

                CallingDialogFragment.bindCallItem(this.dialog, rightAction, secondCall);
                // For example, three calls fill both rows, the third is not shown, and size 3
                // keeps the dialog open.
                int size = 0;
                if (list != null) {
                    size = list.size();
                }

                // The check comes after both rows are bound. With zero or one call, dismiss() still
                // runs on freshly bound rows.
                if (size < 2) {
                    this.dialog.dismiss();
                }

                return Unit.INSTANCE;
            } else {
                // throwUninitializedPropertyAccessException always throws; the throw null only
                // tells the Java compiler that this branch does not fall through.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
