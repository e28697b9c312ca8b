/*
 * Grid screen showing the applied entities for one save type, which travels in the fragment
 * arguments. setupUi reads the save type, sends a LoadAppliedList to the view model, attaches a
 * three-column grid with a lazily built adapter, and observes two distinct-until-changed streams
 * from the view model's UI state. The full state drives the spinner and the list, and an emptiness
 * flag drives the empty view. The view model is obtained lazily through producers for the owner,
 * store, extras and factory, with the fragment itself as owner, and the adapter is detached from
 * the list when the view is destroyed.
 */
package app.savedlist;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.list.SavedListViewModel;

import app.adapter.AppliedAdapter;
import base.FlowObserver;
import app.callscreen.binding.SavedListBinding;
import app.navigation.PreviewHandler;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

public final class SavedListFragment extends HiltBaseFragment {
    /**
     * Filled by injection during attach; item clicks throw if it is still unset.
     */
    @Inject
    public PreviewHandler navigateAction;
    /**
     * Created on first access and scoped to this fragment's view model store.
     */
    public final Lazy viewModel;
    /**
     * Stays 1 until setupUi reads the arguments.
     */
    public int savedType;
    /**
     * Built on first access and kept in this field, so it outlives each view; its clicks route
     * back through this fragment.
     */
    public final Lazy adapter;

    public SavedListFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // An unsynchronized lazy whose only value is this fragment, resolved on first use by the
        // producers below.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLazyInitializer(ownerProducer));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SavedListViewModel.class), new StoreProducer(owner), new ExtrasProducer(owner), new FactoryProducer(this, owner));
        savedType = 1;
        final class AdapterInitializer extends Lambda implements Function0 {
            public AdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new AppliedAdapter(new AppliedEntityClickListener(SavedListFragment.this));
            }
        }
        // Uses the default lazy mode, which is synchronized, unlike the owner lazy above.
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

    @Override
    public final void onDestroyView() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((SavedListBinding) binding).listItem.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final ViewBinding bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId tracks the id being looked up, so the exception names the first missing view.
        int missingId = R.id.empty_view;
        LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.empty_view);
        if (emptyView != null) {
            missingId = R.id.line_40;
            // The guideline must exist, but it is not kept in the binding.
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.line_40) != null) {
                missingId = R.id.listItem;
                RecyclerView listItem = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listItem);
                if (listItem != null) {
                    missingId = R.id.loading;
                    ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                    if (loading != null) {
                        // All four views were found. The root is cast to ConstraintLayout, so any
                        // other root type throws ClassCastException.
                        return new SavedListBinding((ConstraintLayout) view, emptyView, listItem, loading);
                    }
                }
            }
        }
        // For example, if the RecyclerView is missing, missingId is R.id.listItem and the message
        // ends with that id's resource name.
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void setupUi() {
        Bundle bundle = getArguments();
        // Missing arguments and a missing key both fall back to save type 1, and the load request
        // is sent with the resolved type.
        savedType = bundle != null ? bundle.getInt("SavedListFragment-SAVED_TYPE_ARGS", 1) : 1;
        ((SavedListViewModel) viewModel.getValue()).send(new LoadAppliedList(this.savedType));
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Three items per grid row; requireContext throws if the fragment is not attached.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        ((SavedListBinding) binding).listItem.setLayoutManager(gridLayoutManager);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((SavedListBinding) binding2).listItem.setAdapter((AppliedAdapter) adapter.getValue());
        // distinctUntilChanged uses SavedListUiState.equals, so an identical state (same type,
        // loading flag and list contents) does not redraw.
        FlowObserver.observe(FlowKt.distinctUntilChanged(new UiStateFlow(((SavedListViewModel) viewModel.getValue()).uiState())), this, new SavedListStateHandler(this));
        // The filtered state arrives as a boolean, so the empty view updates only when emptiness
        // flips.
        FlowObserver.observe(FlowKt.distinctUntilChanged(new IsEmptyFlow(new UiStateFilterFlow(((SavedListViewModel) viewModel.getValue()).uiState()))), this, new EmptyViewObserver(this));
    }

    public static final class Companion {
        /**
         * Stores the save type under the same key that setupUi reads, so the value survives
         * fragment recreation through the arguments.
         */
        public static SavedListFragment newInstance(int savedType) {
            SavedListFragment fragment = new SavedListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("SavedListFragment-SAVED_TYPE_ARGS", savedType);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // Supplies the fragment itself as the view model store owner.
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the producer's result to a view model store owner when the owner lazy is first read.
     */
    public static final class OwnerLazyInitializer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public OwnerLazyInitializer(OwnerProducer ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    /**
     * Supplies the owner's view model store, which decides where the view model lives and how long
     * it survives.
     */
    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public StoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    // Uses the owner's default creation extras, or empty extras when it has none.
    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public ExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
            boolean hasDefaults = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory defaults;
            if (hasDefaults) {
                defaults = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            } else {
                defaults = null;
            }
            if (defaults != null) {
                extras = defaults.getDefaultViewModelCreationExtras();
            }
            // An owner without defaults and an owner whose extras are null both end with empty
            // extras.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    // Uses the owner's default factory, falling back to the fragment's factory.
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public FactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory defaults;
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                defaults = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            } else {
                defaults = null;
            }
            ViewModelProvider.Factory factory;
            // The assignment inside the condition runs only when defaults is non-null, and a null
            // result from it also falls back to the fragment's factory.
            if (defaults == null || (factory = defaults.getDefaultViewModelProviderFactory()) == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }
}
