/*
 * Callback fed each distinct loading flag of the template screen; it shows the fragment's progress
 * view while loading and hides it otherwise.
 */
package app.templates.flow;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.callscreen.binding.RelativeListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingVisibilityHandler extends Lambda implements Function1 {
    public final TemplateListFragment fragment;

    public LoadingVisibilityHandler(TemplateListFragment templateListFragment) {
        super(1);
        this.fragment = templateListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        boolean isLoading = ((Boolean) obj).booleanValue();
        ViewBinding viewBinding = this.fragment.binding;
        // The binding must exist, so this must only run while the fragment's view is alive; a null
        // binding throws.
        Intrinsics.checkNotNull(viewBinding);
        View loading = ((RelativeListBinding) viewBinding).progress;
        Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
        // The hidden spinner takes no layout space.
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
