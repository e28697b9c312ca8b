/*
 * Screen that shows a preview built from the incoming-call layout, with an apply button. The
 * constructor wires a lazily created PreviewViewModel through three providers that share one
 * lazily resolved store owner. bindView builds the view binding from the inflated layout.
 * setUpObservers attaches click listeners and four state collectors that feed binders. The apply
 * callbacks forward progress and completion to the view model as events and navigate on
 * completion, and the background view is paused and resumed along with the fragment.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import applyui.ApplyUiState;

import base.FlowExtensions;

import app.callscreen.binding.ContentProgressBinding;
import app.callscreen.binding.IncomingCallBinding;

import flows.FlowOperators;

import app.home.ui.HomeClickListener;

import app.navigation.PreviewHandler;

import app.preview.flow.ApplyButtonTextBinder;
import app.preview.flow.PreviewFragmentBase;
import app.preview.flow.PreviewLoadingBinder;
import app.preview.flow.PreviewPairBinder;
import app.preview.flow.PreviewWallpaperBinder;
import app.preview.flow.UiStateFilterFour;
import app.preview.flow.UiStateFilterOne;
import app.preview.flow.UiStateFilterThree;
import app.preview.flow.UiStateFilterTwo;
import themepreview.UiStateMapperFour;
import themepreview.UiStateMapperOne;
import themepreview.UiStateMapperThree;
import themepreview.UiStateMapperTwo;

import views.ViewFinder;

import listeners.FragmentClickListener;
import listeners.ViewActionListener;

import com.google.android.material.button.MaterialButton;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView;
import com.welnotix.data.model.entity.apply.AppliedEntity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

public final class PreviewFragment extends PreviewFragmentBase {
    /**
     * Lazy handle; nothing is created until getViewModel first reads it.
     */
    public final Lazy viewModel;

    public PreviewFragment() {
        super(R.layout.preview_fr);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode does no locking. All three providers below read this one lazy, so the owner,
        // which is this fragment, is resolved once and shared.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // The view model comes from this fragment's own store, with extras and factory from the
        // providers, each falling back to defaults.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PreviewViewModel.class),
                new ViewModelStoreProvider(storeOwner),
                new CreationExtrasProvider(storeOwner),
                new ViewModelFactoryProvider(this, storeOwner)
        );
    }

    public static final IncomingCallBinding getBinding(PreviewFragment fragment) {
        ViewBinding binding = fragment.binding;
        // Throws if the base class holds no binding, so callers must run while the view is bound.
        Intrinsics.checkNotNull(binding);
        return (IncomingCallBinding) binding;
    }

    /**
     * The binding under the name the preview's binders call it by.
     */
    public static final IncomingCallBinding bindingOf(PreviewFragment fragment) {
        return getBinding(fragment);
    }

    @Override
    public final void onPause() {
        // The background is paused before the base class's onPause runs.
        getBinding(this).background.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The background is resumed before the base class's onResume runs.
        getBinding(this).background.resume();
        super.onResume();
    }

    @Override
    public final ViewBinding bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names the view that was missing.
        int id = R.id.apply_btn;
        MaterialButton applyBtn = (MaterialButton) ViewFinder.findChildViewById(id, view);
        if (applyBtn != null) {
            id = R.id.apply_loading;
            ProgressBar applyLoading = (ProgressBar) ViewFinder.findChildViewById(id, view);
            if (applyLoading != null) {
                id = R.id.back_btn;
                AppCompatImageView backBtn = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
                if (backBtn != null) {
                    id = R.id.background_view;
                    CallingBackgroundView backgroundView = (CallingBackgroundView) ViewFinder.findChildViewById(id, view);
                    if (backgroundView != null) {
                        id = R.id.calling_preview;
                        CallingIncomingView callingPreview = (CallingIncomingView) ViewFinder.findChildViewById(id, view);
                        if (callingPreview != null) {
                            // contentView, headerTitle and refreshContentTv are required here but
                            // not kept in the binding.
                            id = R.id.contentView;
                            ConstraintLayout contentView = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
                            if (contentView != null) {
                                id = R.id.header_title;
                                RelativeLayout headerTitle = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                                if (headerTitle != null) {
                                    id = R.id.loading;
                                    View loading = ViewFinder.findChildViewById(id, view);
                                    if (loading != null) {
                                        // The loading view is bound as a nested content-progress
                                        // binding.
                                        ContentProgressBinding contentProgressBinding = ContentProgressBinding.bind(loading);
                                        id = R.id.pro;
                                        AppCompatImageView pro = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
                                        if (pro != null) {
                                            id = R.id.refresh_btn;
                                            RelativeLayout refreshBtn = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                                            if (refreshBtn != null) {
                                                id = R.id.refresh_content_tv;
                                                AppCompatTextView refreshContentTv = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
                                                if (refreshContentTv != null) {
                                                    // The root view is cast to FrameLayout, so the
                                                    // layout root must be one.
                                                    return new IncomingCallBinding((FrameLayout) view, applyBtn, applyLoading, backBtn, backgroundView, callingPreview, contentProgressBinding, pro, refreshBtn);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if back_btn is absent, the nesting stops at that lookup and the message ends
        // with back_btn's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    @Override
    public final void setUpObservers() {
        super.setUpObservers();
        getBinding(this).backBtn.setOnClickListener(new FragmentClickListener(this, 3));
        getBinding(this).applyBtn.setOnClickListener(new HomeClickListener(this, 3));
        getBinding(this).refreshBtn.setOnClickListener(new ViewActionListener(this, 5));
        // Each collector filters the view model's state, maps it and drops repeats. Here
        // distinctUntilChanged follows the mapper, so the binder runs only when the mapped value
        // changes.
        FlowExtensions.collectWithLifecycle(
                FlowOperators.distinctUntilChanged(new UiStateMapperOne(new UiStateFilterOne(getViewModel().getUiState()))),
                this,
                new PreviewLoadingBinder(this)
        );
        FlowExtensions.collectWithLifecycle(
                FlowOperators.distinctUntilChanged(new UiStateMapperTwo(new UiStateFilterTwo(getViewModel().getUiState()))),
                this,
                new PreviewPairBinder(this)
        );
        FlowExtensions.collectWithLifecycle(
                FlowOperators.distinctUntilChanged(new UiStateMapperThree(new UiStateFilterThree(getViewModel().getUiState()))),
                this,
                new PreviewWallpaperBinder(this)
        );
        // Here distinctUntilChanged sits before the mapper, so repeats are dropped on the filtered
        // state and the mapper runs on each change of it.
        FlowExtensions.collectWithLifecycle(
                new UiStateMapperFour(FlowOperators.distinctUntilChanged(new UiStateFilterFour(getViewModel().getUiState()))),
                this,
                new ApplyButtonTextBinder(this)
        );
    }

    @Override
    public final void onApplied(AppliedEntity applied) {
        Intrinsics.checkNotNullParameter(applied, "applied");
        // The view model learns of the apply before navigation to the completion screen.
        getViewModel().sendEvent(PreviewEvent.AppliedEvent.instance);
        getNavigator().handle(PreviewHandler.PreviewAction.PreviewShowApplyComplete.INSTANCE, null);
    }

    @Override
    public final void onUiStateChanged(ApplyUiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // Forwards the loading flag and progress as one event on every apply state change.
        getViewModel().sendEvent(new PreviewEvent.ApplyLoading(uiState.isLoading, uiState.progress));
    }

    public final PreviewViewModel getViewModel() {
        // The first call creates or retrieves the view model through the providers set up in the
        // constructor.
        return (PreviewViewModel) viewModel.getValue();
    }
}
