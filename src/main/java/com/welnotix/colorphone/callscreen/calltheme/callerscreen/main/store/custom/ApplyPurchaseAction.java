/*
 * Bridges the unlock dialog back to the view model. ButtonClickHandler builds one for each locked
 * button it handles. Invoking it posts an event keyed by that button's entity id and always
 * returns Unit.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import app.flow.custom.ViewAdsCompleteEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback given to the unlock dialog. It sends ViewAdsCompleteEvent with the
 * captured button's entity id.
 */
public final class ApplyPurchaseAction extends Lambda implements Function0 {

    public final CustomFragment fragment;
    public final CustomUiState.CustomButton customButton;

    public ApplyPurchaseAction(CustomFragment fragment, CustomUiState.CustomButton customButton) {
        super(0);
        this.fragment = fragment;
        this.customButton = customButton;
    }

    @Override
    public final Object invoke() {
        // The id is read from the captured button when the callback runs, so the event names the
        // button that was tapped when the dialog opened.
        fragment.getViewModel().sendEvent(new ViewAdsCompleteEvent(customButton.entity.id));
        return Unit.INSTANCE;
    }
}
