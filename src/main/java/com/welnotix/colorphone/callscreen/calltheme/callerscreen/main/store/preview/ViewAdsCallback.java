/*
 * Built with the preview fragment; invoking it only returns Unit.INSTANCE, so watching the ad
 * changes nothing here and what follows rests on the dialog's result alone.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the rewarded ad of a locked template's unlock dialog is watched. The preview keeps no
 * count of watched ads, so the template's apply (the dialog's result) is all that follows.
 */
public final class ViewAdsCallback implements Function0<Unit> {
    public final PreviewFragment fragment;

    public ViewAdsCallback(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
