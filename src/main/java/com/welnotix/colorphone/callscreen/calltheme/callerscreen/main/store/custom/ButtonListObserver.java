/*
 * Takes each new button list emitted for the fragment and updates the fragment's shared adapter.
 * It diffs the new list against the adapter's current items.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import java.util.List;

import buttonlist.ButtonAdapter;
import buttonlist.DiffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ListDiffKt;

public final class ButtonListObserver extends Lambda implements Function1 {
    public final CustomFragment fragment;

    public ButtonListObserver(CustomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List buttons = (List) obj;
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        // This is the same lazily built adapter that onViewCreated attaches to the RecyclerView.
        ButtonAdapter buttonAdapter = (ButtonAdapter) fragment.buttonAdapter.getValue();
        List oldItems = buttonAdapter.items;
        // The diff has to run against the old list before the next line replaces it. If the order
        // were swapped, the new list would be compared with itself and no change would be
        // dispatched.
        ListDiffKt.diffAndDispatch(buttonAdapter, oldItems, buttons, DiffCallback.INSTANCE);
        buttonAdapter.items = buttons;
        return Unit.INSTANCE;
    }
}
