/*
 * A coroutine body that takes one emitted ringtone and writes it into the view model's
 * CustomUiState. create stores the emitted value in a fresh instance, and invoke builds that
 * instance and runs it. invokeSuspend then reads the current state, falls back through orEmpty
 * when it is not a CustomUiState, and sets a copy. Each emission runs on its own instance, so the
 * ringtone field is never shared between runs.
 */
package customscreen;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Puts each ringtone the repository reports (null for none) into the state.
 */
public final class RingtoneChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object ringtone;

    public final CustomViewModel viewModel;

    public RingtoneChangedCoroutine(CustomViewModel viewModel, Continuation<? super RingtoneChangedCoroutine> continuation) {
        // Arity 2 matches the value-and-continuation pair the callback receives.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RingtoneChangedCoroutine coroutine = new RingtoneChangedCoroutine(viewModel, (Continuation) continuation);
        coroutine.ringtone = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RingtoneChangedCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failure, so no state is written in that
        // case.
        ResultKt.throwOnFailure(obj);
        Object value = viewModel.getUiState().getValue();
        CustomUiState uiState = CustomViewModel.orEmpty(value instanceof CustomUiState ? (CustomUiState) value : null);
        // Mask 15 replaces only the ringtone.
        viewModel.setUiState(CustomUiState.copy(uiState, null, false, null, (RingtoneState.RingtoneItem) ringtone, 15));
        return Unit.INSTANCE;
    }
}
