/*
 * Coroutine step that, when a LoadAppliedList event arrives, marks the view model's UI state as
 * loading while keeping the current list. It reads the current state from the model's event
 * channel and writes back a copy with isLoading true. When the current value is not a
 * SavedListUiState, it falls back to a fresh empty state built from the event's save type. invoke
 * runs create and then invokeSuspend, so create stores the event in value before the body reads
 * it.
 */
package app.savedlist;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.list.SavedListViewModel;
import com.welnotix.data.model.entity.apply.AppliedEntity;

import java.util.List;

import base.EventChannel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.list.SavedListViewModel$initHandleGetWallpapers$1", f = "SavedListViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleGetWallpapersLoading extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final SavedListViewModel model;

    public HandleGetWallpapersLoading(SavedListViewModel savedListViewModel, Continuation<? super HandleGetWallpapersLoading> continuation) {
        super(2, (Continuation) continuation);
        this.model = savedListViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        HandleGetWallpapersLoading handleGetWallpapersLoading = new HandleGetWallpapersLoading(model, (Continuation) continuation);
        handleGetWallpapersLoading.value = value;
        return (Continuation<Unit>) (Continuation) handleGetWallpapersLoading;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HandleGetWallpapersLoading) (Object) create((LoadAppliedList) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        ResultKt.throwOnFailure(resumeResult);
        LoadAppliedList event = (LoadAppliedList) value;
        EventChannel channel = model;
        Object current = channel.uiState().getValue();
        // Any value that is not a SavedListUiState, including null, becomes null here and triggers
        // the fallback below.
        SavedListUiState state = (SavedListUiState) (!(current instanceof SavedListUiState) ? null : current);
        int saveType = event.saveType;
        if (state == null) {
            state = new SavedListUiState(saveType, EmptyList.INSTANCE, false);
        }
        List<AppliedEntity> appliedList = state.appliedList;
        Intrinsics.checkNotNullParameter(appliedList, "appliedList");
        // Whenever a state already exists, the save type comes from that state and not from the
        // event. For example, a state with saveType 1 and an event with saveType 2 give a loading
        // state with saveType 1.
        channel.setState(new SavedListUiState(state.saveType, appliedList, true));
        return Unit.INSTANCE;
    }
}
