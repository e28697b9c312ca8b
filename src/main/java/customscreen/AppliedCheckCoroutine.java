/*
 * A coroutine body that recomputes the custom screen's isApplied flag from the stored applied
 * theme. create makes a fresh instance for each run and invoke starts it with Unit. invokeSuspend
 * does all the work in one step with no suspension point: it reads the current state, compares it
 * with the stored theme and writes a copy back.
 */
package customscreen;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomViewModel;
import com.welnotix.data.model.entity.apply.AppliedEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * On AppliedCheckResult: the state is applied when the stored theme is this wallpaper with the
 * selected style.
 */
public final class AppliedCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomViewModel viewModel;

    public AppliedCheckCoroutine(CustomViewModel viewModel, Continuation<? super AppliedCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppliedCheckCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppliedCheckCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the run was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Object value = viewModel.getUiState().getValue();
        // A state that is not a CustomUiState is passed to orEmpty as null.
        CustomUiState uiState = CustomViewModel.orEmpty(value instanceof CustomUiState ? (CustomUiState) value : null);
        AppliedEntity applied = viewModel.applySharedPref.getAppliedEntity();
        boolean isApplied = false;
        if (uiState.wallpaper != null && applied != null) {
            // Only the first button marked isApplied is compared. With no such button, no
            // wallpaper or no stored theme, the flag becomes false.
            for (CustomUiState.CustomButton button : uiState.buttons) {
                if (button.isApplied) {
                    // For example, a stored wallpaper "w1" with button "b2" matches a state on
                    // "w1" whose applied button entity has id "b2"; an id of "b3" gives false.
                    isApplied = Intrinsics.areEqual(applied.wallpaper.id, uiState.wallpaper.id)
                            && Intrinsics.areEqual(applied.button.id, button.entity.id);
                    break;
                }
            }
        }
        // Mask 27 replaces only isApplied.
        viewModel.setUiState(CustomUiState.copy(uiState, null, isApplied, null, null, 27));
        return Unit.INSTANCE;
    }
}
