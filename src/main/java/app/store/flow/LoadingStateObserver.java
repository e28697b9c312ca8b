/*
 * Drives the wallpapers screen's two loading indicators from a pair of flags, read as refresh then
 * pagination. The full loading view shows only when both are true. The bottom progress bar slides
 * into place when only pagination is true and slides down out of view in every other case. Both
 * views come from the fragment's binding, cast to LoadingBinding.
 */
package app.store.flow;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ProgressBar;

import base.BaseFragment;

import app.view.layout.HideViewListener;

import app.callscreen.binding.LoadingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

public final class LoadingStateObserver extends Lambda implements Function1 {

    public final WallpapersFragment fragment;

    public LoadingStateObserver(WallpapersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        final Pair pair = (Pair) it;
        Intrinsics.checkNotNullParameter(pair,
                "pair");
        boolean refresh = (Boolean) pair.getFirst();
        boolean pagination = (Boolean) pair.getSecond();
        BaseFragment host = fragment;
        ViewBinding binding = host.binding;
        Intrinsics.checkNotNull(binding);
        View loading = ((LoadingBinding) binding).loading;
        Intrinsics.checkNotNullExpressionValue(loading,
                "binding.loading");
        // (true, true) shows it; (false, true), (true, false) and (false, false) all set it to
        // GONE.
        loading.setVisibility(refresh && pagination ? View.VISIBLE : View.GONE);
        if (!refresh && pagination) {
            ViewBinding visibleBinding = host.binding;
            Intrinsics.checkNotNull(visibleBinding);
            final View bottomLoading = ((LoadingBinding) visibleBinding).bottomLoading;
            Intrinsics.checkNotNullExpressionValue(bottomLoading, "binding.bottomLoading");
            bottomLoading.setVisibility(View.VISIBLE);
            ViewPropertyAnimator animator = bottomLoading.animate();
            animator.setDuration(200L);
            animator.translationY(0);
            // The animator keeps its listener between animations, so this clears any
            // HideViewListener left by an earlier hide that would otherwise run at the end of this
            // show.
            animator.setListener(null);
            animator.start();
        } else {
            ViewBinding hiddenBinding = host.binding;
            Intrinsics.checkNotNull(hiddenBinding);
            final ProgressBar progressBar = ((LoadingBinding) hiddenBinding).bottomLoading;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.bottomLoading");
            final ViewPropertyAnimator animator = progressBar.animate();
            animator.setDuration(200L);
            // Moving down by its own height puts the bar just below its resting place; at height
            // 0, before layout, it does not move.
            animator.translationY(progressBar.getHeight());
            animator.setListener(new HideViewListener(progressBar));
            animator.start();
        }
        return Unit.INSTANCE;
    }
}
