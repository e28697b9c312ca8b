package templates;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesViewModel;

import java.util.List;

import sk.v_2;

@yk.e_2(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesViewModel$initHandleGetCategories$3", f = "TemplatesViewModel.kt", l = {}, m = "invokeSuspend")
public final class CategoriesLoadedCoroutine extends yk.i_2 implements el.p_2 {
    public Object categories;
    public final TemplatesViewModel viewModel;

    public CategoriesLoadedCoroutine(TemplatesViewModel templatesViewModel, wk.d_2<? super CategoriesLoadedCoroutine> continuation) {
        super(2, (wk.d_2) continuation);
        this.viewModel = templatesViewModel;
    }

    @Override
    public final wk.d_2<v_2> create(Object obj, wk.d_2<?> continuation) {
        CategoriesLoadedCoroutine categoriesLoadedCoroutine = new CategoriesLoadedCoroutine(viewModel, (wk.d_2) continuation);
        // Each emission gets a fresh instance holding its own list, so concurrent runs do not
        // share categories.
        categoriesLoadedCoroutine.categories = obj;
        return (wk.d_2<v_2>) (wk.d_2) categoriesLoadedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoriesLoadedCoroutine) (Object) create((List) obj, (wk.d_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xk.a_2 coroutineSingletons = xk.a_2.COROUTINE_SUSPENDED;
        y7.a_2.E(obj);
        List list = (List) categories;
        // An empty list is reported as Failure rather than as a Success with no categories.
        List list2 = !list.isEmpty() ? list : null;
        if (list2 != null) {
            viewModel.sendEvent(new CategoriesEvent.Success(list2));
        } else {
            viewModel.sendEvent(CategoriesEvent.Failure.INSTANCE);
        }
        Object value = viewModel.getUiState().getValue();
        if (!(value instanceof TemplatesUiState)) {
            value = null;
        }
        // Set after the event is sent; loading is cleared, and isEmpty mirrors the received list.
        viewModel.setUiState(new TemplatesUiState(false, list.isEmpty()));
        return v_2.a;
    }
}
