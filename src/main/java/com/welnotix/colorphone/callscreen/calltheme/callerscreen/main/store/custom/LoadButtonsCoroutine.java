/*
 * A coroutine body for CustomViewModel that works from the view model's own fields: the button
 * catalogue from wallpaperRepository, the applied theme from applySharedPref, and the current
 * CustomUiState. It runs from start to finish without suspending, writes the new button list into
 * the state, and only then sends AppliedCheckResult. create makes a fresh copy for each run, and
 * invoke runs that copy.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import app.flow.custom.AppliedCheckResult;

import com.welnotix.data.model.entity.buttons.ButtonEntity;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * On ButtonsLoadedResult: lists the catalogue's button styles with the applied theme's style
 * selected (the first style when the applied one is not listed), then checks the applied state.
 */
public final class LoadButtonsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomViewModel viewModel;

    public LoadButtonsCoroutine(CustomViewModel viewModel, Continuation<? super LoadButtonsCoroutine> continuation) {
        // Arity 2 matches the Function2 this body implements.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadButtonsCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadButtonsCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        List<ButtonEntity> entities = viewModel.wallpaperRepository.buttons();
        Object value = viewModel.getUiState().getValue();
        // orEmpty is handed null when the state is not a CustomUiState.
        CustomUiState uiState = CustomViewModel.orEmpty(value instanceof CustomUiState ? (CustomUiState) value : null);
        String appliedId = viewModel.applySharedPref.getAppliedEntity().button.id;
        // Every entity is checked with no early exit. listed ends true when any id equals the
        // applied one, using null-safe equality.
        boolean listed = false;
        for (ButtonEntity entity : entities) {
            listed |= Intrinsics.areEqual(entity.id, appliedId);
        }
        WallpaperEntity wallpaper = uiState.wallpaper;
        // Without a wallpaper, each button gets an empty path.
        String wallpaperPath = wallpaper != null ? wallpaper.getPath() : "";
        ArrayList<CustomUiState.CustomButton> buttons = new ArrayList<>(entities.size());
        for (int i = 0; i < entities.size(); i++) {
            ButtonEntity entity = entities.get(i);
            // Example: catalogue a, b, c with b applied selects b; with z applied, none matches
            // and a, the first, is selected. An empty catalogue gives an empty list, and duplicate
            // ids matching the applied one are all selected.
            boolean selected = listed ? Intrinsics.areEqual(entity.id, appliedId) : i == 0;
            buttons.add(new CustomUiState.CustomButton(entity, selected, wallpaperPath, 0));
        }
        // Mask 23 replaces only the button list.
        viewModel.setUiState(CustomUiState.copy(uiState, null, false, buttons, null, 23));
        // Sent only after the new list is in the state.
        viewModel.sendEvent(AppliedCheckResult.INSTANCE);
        return Unit.INSTANCE;
    }
}
