/*
 * Handles a view-ads-complete event. It reads the current custom state and raises by one the ad
 * count of each button row whose entity id equals the event id, leaving every other row as it was.
 * The rebuilt list replaces the buttons in a copied state, with the other state fields kept. As in
 * the select handler, invoke makes a fresh instance per event and runs the body at once without
 * suspending.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import app.flow.custom.ViewAdsCompleteEvent;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: CustomViewModel.kt */
@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomViewModel$initHandleViewAdsComplete$1", f = "CustomViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitHandleViewAdsCompleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;

    public final CustomViewModel viewModel;

    public InitHandleViewAdsCompleteCoroutine(CustomViewModel viewModel, Continuation<? super InitHandleViewAdsCompleteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object event, Continuation<?> continuation) {
        InitHandleViewAdsCompleteCoroutine coroutine = new InitHandleViewAdsCompleteCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.event = event;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((InitHandleViewAdsCompleteCoroutine) (Object) create((ViewAdsCompleteEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ViewAdsCompleteEvent event = (ViewAdsCompleteEvent) this.event;
        Object value = viewModel.getUiState().getValue();
        // Any value that isn't a CustomUiState is handed to orEmpty as null.
        CustomUiState uiState = CustomViewModel.orEmpty((CustomUiState) (!(value instanceof CustomUiState) ? null : value));
        Iterable<CustomUiState.CustomButton> buttons = uiState.buttons;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
        for (CustomUiState.CustomButton button : buttons) {
            int countAds;
            int mask;
            // areEqual tolerates nulls, so a null id on either side matches only another null.
            if (Intrinsics.areEqual(event.id, button.entity.id)) {
                // Example: a matching row with countAds 2 becomes 3. Mask 7 keeps entity,
                // isApplied and wallpaperPath and takes this new count.
                countAds = button.countAds + 1;
                mask = 7;
            } else {
                // Mask 15 keeps all four fields, so this 0 is ignored and non-matching rows keep
                // their count.
                countAds = 0;
                mask = 15;
            }
            // The null and false arguments are never used, since masks 7 and 15 both take entity,
            // isApplied and wallpaperPath from the original row.
            list.add(CustomUiState.CustomButton.copy(button, null, false, null, countAds, mask));
        }
        // Mask 23 replaces only the button list.
        viewModel.setUiState(CustomUiState.copy(uiState, null, false, list, null, 23));
        return Unit.INSTANCE;
    }
}
