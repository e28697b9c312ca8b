package templates;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

import databinding.FragmentTemplatesBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateBinder extends Lambda implements Function1 {
    public final TemplatesFragment fragment;

    public LoadingStateBinder(TemplatesFragment templatesFragment) {
        super(1);
        this.fragment = templatesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "state");
        FragmentTemplatesBinding loadingBinding = (FragmentTemplatesBinding) fragment.binding;
        Intrinsics.checkNotNull(loadingBinding);
        View loading = loadingBinding.loading;
        Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
        // Loading is shown whenever the second value is true.
        loading.setVisibility(((Boolean) pair.getSecond()).booleanValue() ? View.VISIBLE : View.GONE);
        FragmentTemplatesBinding errorBinding = (FragmentTemplatesBinding) fragment.binding;
        Intrinsics.checkNotNull(errorBinding);
        View errorView = errorBinding.errorView;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.errorView");
        // The error view is shown only when the first value is true and the second is false, so it never
        // appears together with the loading view.
        errorView.setVisibility(((Boolean) pair.getFirst()).booleanValue() && !((Boolean) pair.getSecond()).booleanValue() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
