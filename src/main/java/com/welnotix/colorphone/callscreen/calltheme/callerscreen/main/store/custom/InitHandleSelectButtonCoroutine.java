/*
 * Handles a button-selection event for the custom screen. It reads the view model's current state
 * and rebuilds every button row so that only rows whose entity id equals the event id are marked
 * applied. It also stamps each row with the current wallpaper path. The new rows replace the
 * button list in a copied state with all other fields kept, and only then is an applied-check
 * event sent. The body never suspends: invoke creates a fresh instance holding the event and runs
 * it straight away.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import app.flow.custom.AppliedCheckResult;
import app.flow.custom.SelectButtonEvent;

import com.welnotix.data.model.entity.buttons.ButtonEntity;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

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
@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomViewModel$initHandleSelectButton$1", f = "CustomViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitHandleSelectButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The event passed to create, read once at the start of invokeSuspend.
    public Object event;

    // Source of the current state and target of the new state and the event.
    public final CustomViewModel viewModel;

    public InitHandleSelectButtonCoroutine(CustomViewModel viewModel, Continuation<? super InitHandleSelectButtonCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object event, Continuation<?> continuation) {
        // Each call gets its own instance, so two events never share the event field.
        InitHandleSelectButtonCoroutine coroutine = new InitHandleSelectButtonCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.event = event;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((InitHandleSelectButtonCoroutine) (Object) create((SelectButtonEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result; the Unit passed by invoke goes
        // through.
        ResultKt.throwOnFailure(obj);
        SelectButtonEvent event = (SelectButtonEvent) this.event;
        Object value = viewModel.getUiState().getValue();
        // A value of any other type reaches orEmpty as null.
        CustomUiState uiState = CustomViewModel.orEmpty((CustomUiState) (!(value instanceof CustomUiState) ? null : value));
        Iterable<CustomUiState.CustomButton> buttons = uiState.buttons;
        // Sized to the button count; 10 is only the fallback for an Iterable that isn't a
        // Collection.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
        for (CustomUiState.CustomButton button : buttons) {
            ButtonEntity buttonEntity = button.entity;
            int mask;
            // A new button whose id equals the event id gets mask 29, and every other button gets
            // 31. The two masks differ only in the bit of value 2.
            if (buttonEntity.isNew) {
                mask = Intrinsics.areEqual(buttonEntity.id, event.id) ? 29 : 31;
            } else {
                mask = 31;
            }
            ButtonEntity entity = ButtonEntity.copy(buttonEntity, mask);
            // True for rows whose id equals the event id and false for the rest, so a selection
            // moves the applied mark.
            boolean isApplied = Intrinsics.areEqual(button.entity.id, event.id);
            WallpaperEntity wallpaper = uiState.wallpaper;
            String wallpaperPath;
            if (wallpaper != null) {
                wallpaperPath = wallpaper.getPath();
            } else {
                wallpaperPath = null;
            }
            // Empty when there is no wallpaper or its path is null, because CustomButton rejects a
            // null path.
            if (wallpaperPath == null) {
                wallpaperPath = "";
            }
            // Mask 8 keeps the row's own countAds, so the 0 is ignored; entity, isApplied and
            // wallpaperPath come from the values above.
            list.add(CustomUiState.CustomButton.copy(button, entity, isApplied, wallpaperPath, 0, 8));
        }
        // Mask 23 keeps isApplying, wallpaper, isApplied and ringtone and swaps in the new list;
        // the null and false arguments are unused.
        viewModel.setUiState(CustomUiState.copy(uiState, null, false, list, null, 23));
        // Sent after setUiState, so the new button list is already stored when this event goes
        // out.
        viewModel.sendEvent(AppliedCheckResult.INSTANCE);
        return Unit.INSTANCE;
    }
}
