/*
 * Shows the wallpapers of one category in a two-column grid and keeps them in step with
 * WallpaperListViewModel. setupUi reads the category argument and asks the view model for data
 * only when the current state belongs to another category. It then attaches the adapter, whose
 * clicks go to WallpaperClickHandler, and subscribes observers to scroll, list, loading and event
 * flows. The view model and the adapter are created lazily and outlive the view. getCurrentState
 * is how both this fragment and the click handler read the state.
 */
package app.store.flow;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpaperlist.WallpapersAdapter;

import app.callscreen.binding.LoadingBinding;
import app.navigation.PreviewHandler;
import app.view.layout.OnScrolledFlow;

import base.FlowObserver;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import androidx.viewbinding.ViewBindings;

public final class WallpapersFragment extends HiltWallpapersBaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public final Lazy viewModel;

    /**
     * Set from the arguments in setupUi; it stays -1 until then, or when the argument is missing.
     */
    public int categoryId;

    /**
     * Must be assigned before a wallpaper is clicked, because WallpaperClickHandler throws if it
     * is still null.
     */
    public PreviewHandler navigateAction;

    public final Lazy adapter;

    public WallpapersFragment() {
        super();
        this.categoryId = -1;
        Function0<Fragment> fragmentProducer = () -> this;
        // The fragment itself is the ViewModelStoreOwner, resolved once on first use without
        // locking.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> (ViewModelStoreOwner) fragmentProducer.invoke());
        // The view model is created on the first getViewModel call and lives in the fragment's
        // ViewModelStore, so it survives view recreation.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(WallpaperListViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory) owner : null;
                    CreationExtras extras = null;
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    // An owner without default creation extras gets CreationExtras.Empty.
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory) owner : null;
                    ViewModelProvider.Factory factory;
                    // Falls back to the fragment's own factory when the owner has none
                    if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        factory = getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;
                });
        // The adapter is built on first use and kept for the fragment's lifetime; setupUi
        // reattaches it to each new RecyclerView.
        this.adapter = LazyKt.lazy(() -> new WallpapersAdapter(new WallpaperClickHandler(this)));
    }

    public final WallpaperListViewModel getViewModel() {
        return (WallpaperListViewModel) viewModel.getValue();
    }

    @Override
    public final ViewBinding bindView(View view) {
        // id tracks the view being looked for, so the exception names the first missing one; if
        // bottom_loading exists but listItem does not, the message names listItem.
        int id = R.id.bottom_loading;
        ProgressBar bottomLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.bottom_loading);
        if (bottomLoading != null) {
            id = R.id.listItem;
            RecyclerView listItem = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listItem);
            if (listItem != null) {
                id = R.id.loading;
                ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                if (loading != null) {
                    return new LoadingBinding((RelativeLayout) view, bottomLoading, listItem, loading);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        ViewBinding binding = this.binding;
        // Detaching the adapter before super.onDestroyView cuts the link between the long-lived
        // adapter and the destroyed RecyclerView; binding must still be set at this point.
        Intrinsics.checkNotNull(binding);
        ((LoadingBinding) binding).listItem.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void setupUi() {
        Bundle args = this.getArguments();
        this.categoryId = args != null ? args.getInt("WallpapersFragment-CATEGORY_ID_ARGS", -1) : -1;

        // Only request data when the current state belongs to another category
        WallpaperListUiState currentState = getCurrentState();
        // A new view for the same category reuses the list already held by the view model instead
        // of reloading it.
        boolean isGotList = currentState != null && currentState.categoryId == this.categoryId;
        if (!isGotList) {
            // GetWallpapers is sent before InitWallpaper, and both carry the new category.
            this.getViewModel()
                    .send(new GetWallpapers(this.categoryId, 0));
            this.getViewModel().send(new InitWallpaper(this.categoryId));
        }

        LoadingBinding binding = (LoadingBinding) this.binding;
        Intrinsics.checkNotNull(binding);

        RecyclerView recyclerView = binding.listItem;
        GridLayoutManager layoutManager =
                new GridLayoutManager(requireContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        binding = (LoadingBinding) this.binding;
        Intrinsics.checkNotNull(binding);

        WallpapersAdapter listAdapter = (WallpapersAdapter) this.adapter.getValue();
        binding.listItem.setAdapter(listAdapter);

        final RecyclerView refreshView = ((LoadingBinding) this.binding).listItem;
        Intrinsics.checkNotNullExpressionValue(refreshView, "binding.listItem");
        // distinctUntilChanged passes on a scroll value only when it differs from the previous
        // one, so RetryObserver is not called again for the same value.
        FlowObserver.observe(FlowKt.distinctUntilChanged(new OnScrolledFlow(refreshView, null)),
                this, new RetryObserver(this));

        // Each state flow is deduplicated, so its observer runs only when the value it derives
        // from the UI state changes.
        FlowObserver.observe(
                FlowKt.distinctUntilChanged(new WallpaperListFlow(new UiStateFlow(getViewModel().uiState()))),
                this, new WallpaperListObserver(this));

        FlowObserver.observe(
                FlowKt.distinctUntilChanged(new LoadingStateFlow(new UiStateFlowSecond(getViewModel().uiState()))),
                this, new LoadingStateObserver(this));

        // Values from the view model's events() flow reach ErrorObserver without deduplication.
        FlowObserver.observe(
                new EventFlow(getViewModel().events()), this, new ErrorObserver(this));
    }

    public final WallpaperListUiState getCurrentState() {
        // Returns null whenever the value is not a WallpaperListUiState, null included; setupUi
        // then requests data, and the click handler uses an ad count of 0.
        Object value = this.getViewModel().uiState().getValue();
        return (value instanceof WallpaperListUiState uiState) ? uiState : null;
    }
}
