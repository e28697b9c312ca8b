/*
 * Handles the unlock dialog's boolean result for one captured button. True selects the button by
 * sending its entity id to the view model, and false does nothing.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import app.flow.custom.SelectButtonEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogResultAction extends Lambda implements Function1 {

    public final CustomFragment fragment;
    public final CustomUiState.CustomButton customButton;

    public ConfirmDialogResultAction(CustomFragment fragment, CustomUiState.CustomButton customButton) {
        super(1);
        this.fragment = fragment;
        this.customButton = customButton;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed directly, so it must be a non-null Boolean.
        if (((Boolean) obj).booleanValue()) {
            fragment.getViewModel().sendEvent(new SelectButtonEvent(customButton.entity.id));
        }
        return Unit.INSTANCE;
    }
}
