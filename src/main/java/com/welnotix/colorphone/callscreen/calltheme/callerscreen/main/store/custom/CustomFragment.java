/*
 * Drives a screen with a wallpaper preview and a horizontal list of selectable buttons. Its view
 * model is created lazily through the suppliers in this package, which all share one owner Lazy
 * that resolves to this fragment. bindView looks up every required child view. onViewCreated wires
 * the click listeners, the list's layout manager and adapter, and five collectors, each over one
 * slice of the view model's ui state. User actions return to the view model as events through
 * sendEvent, and renderUiState switches the loading views.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView;
import com.welnotix.data.model.entity.apply.AppliedEntity;
import com.welnotix.data.model.entity.buttons.ButtonEntity;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import applyui.ApplyUiState;

import buttonlist.ButtonAdapter;

import clicks.AvatarClickListener;
import clicks.ButtonClickListener;
import clicks.IconClickListener;
import clicks.TextClickListener;

import core.FlowCollectors;

import app.flow.custom.AppliedCheckResult;
import app.flow.custom.ApplyUiStateBooleanFlow;
import customscreen.ApplyUiStateBooleanObserver;
import app.flow.custom.ApplyUiStateMappedFlow;
import customscreen.ApplyUiStateObserver;
import app.flow.custom.ButtonEntityFlow;
import customscreen.ButtonEntityObserver;
import app.flow.custom.CustomStateFlow;
import customscreen.LayoutChangeCollector;
import customscreen.LayoutChangeHandler;
import app.flow.custom.RingtoneChangedResult;
import app.flow.custom.ThemeListNotNullFlow;
import customscreen.ViewBindingFragment;
import app.flow.custom.WallpaperNotNullFlow;
import customscreen.WallpaperNotNullObserver;

import app.callscreen.binding.ContentProgressBinding;
import databinding.CustomFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import app.navigation.PreviewHandler;

import recycler.RecyclerLayoutFlow;

public final class CustomFragment extends ViewBindingFragment {
    /**
     * Resolved on first getValue through createViewModelLazy. The store, extras and factory
     * suppliers share ownerProducer, so all three read from the same owner.
     */
    public final Lazy viewModel;
    /**
     * Built once on first use. ButtonListObserver and onViewCreated read this same instance, so
     * list updates reach the adapter attached to the RecyclerView.
     */
    public final Lazy buttonAdapter = LazyKt.lazy(new Function0<ButtonAdapter>() {
        @Override
        public ButtonAdapter invoke() {
            return new ButtonAdapter(new ButtonClickHandler(CustomFragment.this));
        }
    });

    public CustomFragment() {
        super(R.layout.custom_fr);

        // LazyThreadSafetyMode.NONE skips synchronisation, so the owner should only be resolved
        // from one thread. FragmentSupplier makes the owner this fragment itself.
        Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new StoreOwnerSupplier(new FragmentSupplier(this)));

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CustomViewModel.class),
                new ViewModelStoreSupplier(ownerProducer),
                new CreationExtrasSupplier(ownerProducer),
                new ViewModelFactorySupplier(this, ownerProducer)
        );
    }

    /**
     * Casts the base class's binding to this screen's type. checkNotNull throws if binding is
     * still null, so callers rely on a binding having been set.
     */
    public static final CustomFragmentBinding requireBinding(CustomFragment fragment) {
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (CustomFragmentBinding) viewBinding;
    }

    /**
     * Reads the system default ringtone (RingtoneManager.TYPE_RINGTONE) and
     * reports it to the view model.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CustomViewModel viewModel = getViewModel();

        Object uriResult;

        // The default ringtone may be unreadable; it is then reported as null.
        try {
            uriResult = RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_RINGTONE);
        } catch (Throwable readError) {
            uriResult = ResultKt.createFailure(readError);
        }

        // A failure collapses to null, so the view model gets null both when no default is set and
        // when reading threw.
        Uri uri = (Uri) (uriResult instanceof Result.Failure ? null : uriResult);
        // Sent on every resume, including the first. The view model's distinctUntilChanged drops a
        // uri equal to the previous one.
        viewModel.sendEvent(new RingtoneChangedResult(uri));
    }

    @Override
    public final ViewBinding bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // id is set before each lookup, so a failed lookup leaves the matching id for the message.
        // For example, if back_btn is absent, id still holds R.id.back_btn.
        int id = R.id.apply_btn;
        MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.apply_btn);
        if (applyButton != null) {
            id = R.id.apply_loading;
            ProgressBar applyLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.apply_loading);
            if (applyLoading != null) {
                id = R.id.back_btn;
                AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back_btn);
                if (backButton != null) {
                    id = R.id.button_list;
                    RecyclerView buttonList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.button_list);
                    if (buttonList != null) {
                        id = R.id.contentView;
                        LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentView);
                        if (contentView != null) {
                            id = R.id.full_preview_btn;
                            AppCompatImageView fullPreviewBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.full_preview_btn);
                            if (fullPreviewBtn != null) {
                                id = R.id.image_preview;
                                AppCompatImageView imagePreview = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_preview);
                                if (imagePreview != null) {
                                    id = R.id.incoming_preview;
                                    CallingIncomingView incomingPreview = (CallingIncomingView) ViewBindings.findChildViewById(view, R.id.incoming_preview);
                                    if (incomingPreview != null) {
                                        id = R.id.loading;
                                        View loading = ViewBindings.findChildViewById(view, R.id.loading);
                                        if (loading != null) {
                                            // The loading child gets its own
                                            // ContentProgressBinding, which renderUiState reaches
                                            // as binding.loading.
                                            ContentProgressBinding bindLoading = ContentProgressBinding.bind(loading);
                                            id = R.id.preview_gr;
                                            ConstraintLayout previewGr = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.preview_gr);
                                            if (previewGr != null) {
                                                id = R.id.preview_line;
                                                Guideline previewLine = (Guideline) ViewBindings.findChildViewById(view, R.id.preview_line);
                                                if (previewLine != null) {
                                                    id = R.id.ringtone_btn;
                                                    AppCompatTextView ringtoneBtn = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ringtone_btn);
                                                    if (ringtoneBtn != null) {
                                                        // Every lookup must succeed to reach this point, and
                                                        // the root view must be a ConstraintLayout or the
                                                        // cast throws.
                                                        return new CustomFragmentBinding((ConstraintLayout) view, applyButton, applyLoading, backButton, buttonList, fullPreviewBtn, imagePreview, incomingPreview, bindLoading, ringtoneBtn);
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
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into a
        // readable name for the exception.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated() {
        super.onViewCreated();
        CustomFragmentBinding binding = requireBinding(this);

        binding.backBtn.setOnClickListener(new AvatarClickListener(this, 5));
        requireBinding(this).ringtoneBtn.setOnClickListener(new TextClickListener(this, 5));
        requireBinding(this).applyBtn.setOnClickListener(new ButtonClickListener(this, 4));
        requireBinding(this).fullPreviewBtn.setOnClickListener(new IconClickListener(this, 3));

        CustomFragmentBinding buttonListBinding = requireBinding(this);

        RecyclerView buttonList = buttonListBinding.buttonList;
        Intrinsics.checkNotNullExpressionValue(buttonList, "binding.buttonList");
        LayoutChangeHandler layoutChangeHandler = new LayoutChangeHandler(this);
        // RecyclerLayoutFlow wraps the list's layout events, with LayoutChangeHandler bound to
        // this fragment, in a callbackFlow. LayoutChangeCollector collects it with this fragment
        // as the owner.
        FlowCollectors.collectOnLifecycle(FlowKt.callbackFlow(new RecyclerLayoutFlow(buttonList, layoutChangeHandler, null)), this, LayoutChangeCollector.INSTANCE);

        CustomFragmentBinding layoutBinding = requireBinding(this);
        requireContext();
        // Horizontal and not reversed, so the buttons scroll sideways in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);

        layoutBinding.buttonList.setLayoutManager(layoutManager);
        layoutBinding = requireBinding(this);
        // Getting the lazy value here creates the adapter if needed. ButtonListObserver later
        // pushes items into this same instance.
        layoutBinding.buttonList.setAdapter((ButtonAdapter) this.buttonAdapter.getValue());
        // Each collector wraps a fresh CustomStateFlow over the same ui state and maps out one
        // slice. distinctUntilChanged then lets its observer run only when that slice changes, not
        // on every state update.
        FlowCollectors.collectOnLifecycle(FlowKt.distinctUntilChanged(new ApplyUiStateMappedFlow(createButtonFlow())), this, new ApplyUiStateObserver(this));
        FlowCollectors.collectOnLifecycle(FlowKt.distinctUntilChanged(new WallpaperNotNullFlow(createButtonFlow())), this, new WallpaperNotNullObserver(this));
        // Button lists go to ButtonListObserver, which diffs them into the adapter.
        FlowCollectors.collectOnLifecycle(FlowKt.distinctUntilChanged(new ThemeListNotNullFlow(createButtonFlow())), this, new ButtonListObserver(this));
        FlowCollectors.collectOnLifecycle(FlowKt.distinctUntilChanged(new ButtonEntityFlow(createButtonFlow())), this, new ButtonEntityObserver(this));
        FlowCollectors.collectOnLifecycle(FlowKt.distinctUntilChanged(new ApplyUiStateBooleanFlow(createButtonFlow())), this, new ApplyUiStateBooleanObserver(this));
    }

    @Override
    public final void onApplied(AppliedEntity applied) {
        Intrinsics.checkNotNullParameter(applied, "applied");
        // Sends the same event that the view model posts in its constructor when a wallpaper is
        // passed in. It then asks the preview handler for CustomShowApplyComplete with a null
        // second argument.
        getViewModel().sendEvent(AppliedCheckResult.INSTANCE);
        getPreviewHandler().handle(PreviewHandler.PreviewAction.CustomShowApplyComplete.INSTANCE, null);
    }

    @Override
    public final void renderUiState(ApplyUiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        CustomFragmentBinding customFragmentBinding = requireBinding(this);
        // One flag drives four views. While loading, the preview button is disabled, the apply
        // button is hidden but keeps its space, and both progress views show. Otherwise the
        // progress views are removed from layout with GONE.
        boolean isLoading = uiState.isLoading;
        customFragmentBinding.fullPreviewBtn.setEnabled(!isLoading);
        CustomFragmentBinding binding = requireBinding(this);
        MaterialButton applyBtn = binding.applyBtn;
        Intrinsics.checkNotNullExpressionValue(applyBtn, "binding.applyBtn");
        applyBtn.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        binding = requireBinding(this);

        ProgressBar loading = binding.applyLoading;
        Intrinsics.checkNotNullExpressionValue(loading, "binding.applyLoading");
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding = requireBinding(this);

        View container = binding.loading.container;
        Intrinsics.checkNotNullExpressionValue(container, "binding.loading.container");
        container.setVisibility(!isLoading ? View.GONE : View.VISIBLE);
        CustomFragmentBinding progressBinding = requireBinding(this);
        // The cast truncates, so a fractional progress of 0.456 becomes 45.
        int uiStateProgress = (int) (uiState.progress * 100);
        progressBinding.loading.progress.setProgress(uiStateProgress);
    }

    /**
     * Calls action with the wallpaper and the entity of the first button flagged isApplied. It
     * does nothing if the state is not a CustomUiState, the wallpaper is null, no button is
     * applied or that button's entity is null.
     */
    public final void withSelectedButton(Function2<? super WallpaperEntity, ? super ButtonEntity, Unit> action) {
        Object uiState = getViewModel().getUiState().getValue();
        CustomUiState customUiState = (uiState instanceof CustomUiState) ? (CustomUiState) uiState : null;

        if (customUiState != null) {
            WallpaperEntity wallpaper = customUiState.wallpaper;
            if (wallpaper != null) {
                CustomUiState.CustomButton customButton = null;
                // Stops at the first match, so if several buttons are flagged applied, only the
                // earliest in list order is used.
                for (Object item : customUiState.buttons) {
                    if (((CustomUiState.CustomButton) item).isApplied) {
                        customButton = (CustomUiState.CustomButton) item;
                        break;
                    }
                }

                if (customButton != null) {
                    ButtonEntity button = customButton.entity;
                    if (button != null) {
                        action.invoke(wallpaper, button);
                    }
                }
            }
        }
    }

    /**
     * The first call creates the view model through the lazy built in the constructor, and later
     * calls return that same instance.
     */
    public final CustomViewModel getViewModel() {
        return (CustomViewModel) viewModel.getValue();
    }

    /**
     * Returns a new wrapper on each call, so each collector in onViewCreated gets its own flow
     * over the shared state.
     */
    public final CustomStateFlow createButtonFlow() {
        kotlinx.coroutines.flow.StateFlow<Object> stateFlow = getViewModel().getUiState();
        return new CustomStateFlow(stateFlow);
    }
}
