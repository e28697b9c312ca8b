/*
 * Coroutine step that turns a finished load into the final UI state. It receives a Pair of the
 * LoadAppliedList event and the loaded list, then sets the view model's state to that event's save
 * type and list with loading cleared. As in the loading step, invoke calls create to store the
 * pair in value before invokeSuspend reads it.
 */
package app.savedlist;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.list.SavedListViewModel;

import java.util.List;

import base.EventChannel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.list.SavedListViewModel$initHandleGetWallpapers$3", f = "SavedListViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleGetWallpapersResult extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final SavedListViewModel model;

    public HandleGetWallpapersResult(SavedListViewModel savedListViewModel, Continuation<? super HandleGetWallpapersResult> continuation) {
        super(2, (Continuation) continuation);
        this.model = savedListViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        HandleGetWallpapersResult handleGetWallpapersResult = new HandleGetWallpapersResult(model, (Continuation) continuation);
        handleGetWallpapersResult.value = value;
        return (Continuation<Unit>) (Continuation) handleGetWallpapersResult;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HandleGetWallpapersResult) (Object) create((Pair) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        ResultKt.throwOnFailure(resumeResult);
        Pair result = (Pair) value;
        // Unlike the loading step, this step takes the save type from the event, so it replaces
        // whatever the previous state held.
        int saveType = ((LoadAppliedList) result.getFirst()).saveType;
        List appliedList = (List) result.getSecond();
        EventChannel channel = model;
        // A null list fails here, before any state is set.
        Intrinsics.checkNotNullParameter(appliedList, "appliedList");
        channel.setState(new SavedListUiState(saveType, appliedList, false));
        return Unit.INSTANCE;
    }
}
