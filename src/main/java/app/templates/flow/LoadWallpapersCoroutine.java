/*
 * Suspend step run for a GetTemplates request that puts the view model's state into loading. It
 * reads the current state, falls back to an empty default when that is not a TemplateListUiState,
 * and writes a copy with isLoading true while keeping the old cateId and templates.
 * UpdateTemplatesCoroutine writes the same shared state with the loaded list and isLoading false.
 */
package app.templates.flow;

import base.EventChannel;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.list.TemplateListViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        f = "TemplateListViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.list.TemplateListViewModel$initHandleGetWallpapers$1"
)
public final class LoadWallpapersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateListViewModel viewModel;

    public LoadWallpapersCoroutine(TemplateListViewModel viewModel, Continuation<? super LoadWallpapersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The incoming request value is not kept; each run needs only the view model.
        return (Continuation<Unit>) (Continuation) new LoadWallpapersCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance and runs it at once with Unit as the resumed result.
        return ((LoadWallpapersCoroutine) create(
                (GetTemplates) value, (Continuation) completion
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        EventChannel channel = viewModel;
        Object current = channel.state().getValue();
        if (!(current instanceof TemplateListUiState)) {
            current = null;
        }

        TemplateListUiState currentState = (TemplateListUiState) current;
        if (currentState == null) {
            // The default is cateId "", an empty list and not loading, so a missing state becomes
            // ("", [], true).
            currentState = new TemplateListUiState(0);
        }

        channel.setState(new TemplateListUiState(
                currentState.cateId, currentState.templates, true
        ));
        return Unit.INSTANCE;
    }
}
