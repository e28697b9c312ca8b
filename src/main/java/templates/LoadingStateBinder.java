package templates;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

import databinding.FragmentTemplatesBinding;

import sk.v_2;

public final class LoadingStateBinder extends fl.k_2 implements el.l_2 {
    public final TemplatesFragment fragment;

    public LoadingStateBinder(TemplatesFragment templatesFragment) {
        super(1);
        this.fragment = templatesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        sk.h_2 pair = (sk.h_2) obj;
        fl.j_2.f(pair, "state");
        int defaultZero = TemplatesFragment.DEFAULT_ZERO;
        FragmentTemplatesBinding loadingBinding = (FragmentTemplatesBinding) fragment.binding;
        fl.j_2.c(loadingBinding);
        View loading = loadingBinding.loading;
        fl.j_2.e(loading, "binding.loading");
        // 0 is View.VISIBLE and 8 is View.GONE; loading is shown whenever pair.d is true.
        loading.setVisibility(((Boolean) pair.d).booleanValue() ? 0 : 8);
        FragmentTemplatesBinding errorBinding = (FragmentTemplatesBinding) fragment.binding;
        fl.j_2.c(errorBinding);
        View errorView = errorBinding.errorView;
        fl.j_2.e(errorView, "binding.errorView");
        // The error view is shown only when pair.c is true and pair.d is false, so it never
        // appears together with the loading view.
        errorView.setVisibility((((Boolean) pair.c).booleanValue() && !((Boolean) pair.d).booleanValue() ? 1 : 0) != 0 ? 0 : 8);
        return v_2.a;
    }
}
