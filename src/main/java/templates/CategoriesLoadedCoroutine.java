/*
 * Suspend lambda that turns a received category list into a screen event and a UI state. Each
 * invoke builds a fresh instance through create that holds the list, then runs invokeSuspend on
 * it. A non-empty list sends Success and an empty one sends Failure. The UI state is then set to
 * not loading, with isEmpty taken from the list.
 */
package templates;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesViewModel$initHandleGetCategories$3", f = "TemplatesViewModel.kt", l = {}, m = "invokeSuspend")
public final class CategoriesLoadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create on the per-call copy, and read by invokeSuspend.
    public Object categories;
    public final TemplatesViewModel viewModel;

    public CategoriesLoadedCoroutine(TemplatesViewModel templatesViewModel, Continuation<? super CategoriesLoadedCoroutine> continuation) {
        // Arity 2: the list plus the completion continuation.
        super(2, (Continuation) continuation);
        this.viewModel = templatesViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // A new instance per call keeps each list on its own object instead of overwriting a
        // shared field.
        CategoriesLoadedCoroutine categoriesLoadedCoroutine = new CategoriesLoadedCoroutine(viewModel, (Continuation) continuation);
        categoriesLoadedCoroutine.categories = value;
        return (Continuation<Unit>) (Continuation) categoriesLoadedCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value is cast to List, so any other type fails before the body runs.
        return ((CategoriesLoadedCoroutine) (Object) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(resumeResult);
        List list = (List) categories;
        // An empty list counts as failure. For example, [] gives Failure and isEmpty true, while
        // [a, b] gives Success and isEmpty false.
        List loaded = !list.isEmpty() ? list : null;
        if (loaded != null) {
            viewModel.sendEvent(new CategoriesEvent.Success(loaded));
        } else {
            viewModel.sendEvent(CategoriesEvent.Failure.INSTANCE);
        }
        // Loading is cleared in both branches, after the event has been sent.
        viewModel.setUiState(new TemplatesUiState(false, list.isEmpty()));
        return Unit.INSTANCE;
    }
}
