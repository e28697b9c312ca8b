/*
 * Suspend step that stores a loaded template list in the view model. It receives a Pair of the
 * GetTemplates request and its list, and replaces the state with that request's cateId, the list
 * and isLoading false, clearing the flag that LoadWallpapersCoroutine sets.
 */
package app.templates.flow;

import base.EventChannel;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.list.TemplateListViewModel;

import java.util.List;

import kotlin.Pair;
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
        c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.list.TemplateListViewModel$initHandleGetWallpapers$3"
)
public final class UpdateTemplatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Pair handed to create; each run gets its own instance, so separate runs keep separate
    // payloads.
    public Object payload;
    public final TemplateListViewModel viewModel;

    public UpdateTemplatesCoroutine(TemplateListViewModel viewModel, Continuation<? super UpdateTemplatesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object payload, Continuation<?> completion) {
        UpdateTemplatesCoroutine coroutine = new UpdateTemplatesCoroutine(viewModel, (Continuation) completion);
        coroutine.payload = payload;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a Pair, or the cast fails.
        return ((UpdateTemplatesCoroutine) create((Pair) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Pair pair = (Pair) payload;
        // The first element must be a GetTemplates; for Pair(GetTemplates("5"), [a, b]) the new
        // state is ("5", [a, b], false).
        String cateId = ((GetTemplates) pair.getFirst()).cateId;
        List list = (List) pair.getSecond();
        EventChannel channel = viewModel;
        // The old state is not read; cateId and templates are replaced outright.
        channel.setState(new TemplateListUiState(
                cateId, list, false
        ));
        return Unit.INSTANCE;
    }

}
