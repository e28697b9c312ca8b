/*
 * Shows the templates of one category in a two-column grid. setupUi reads the category id from the
 * arguments, sends a GetTemplates event to the view model only when its state holds another
 * category, and then wires three view-model flows to handlers: the loading flag to
 * LoadingVisibilityHandler, the template list to TemplatesUpdateHandler, and events to
 * UiEventHandler. The view model is scoped to this fragment through lazy producers built in the
 * constructor, and one adapter, created on first use, is kept across view recreations; taps on it
 * go through InterstitialTemplateClickHandler, which uses the injected navigateAction.
 */
package app.templates.flow;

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
import androidx.viewbinding.ViewBindings;

import base.EventChannel;
import base.FlowObserver;

import app.callscreen.binding.RelativeListBinding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.list.TemplateListViewModel;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.navigation.PreviewHandler;

import template.TemplateAdapter;

public final class TemplateListFragment extends HiltBindingFragment<RelativeListBinding> {


    /**
     * Filled by Hilt during the first attach; read by InterstitialTemplateClickHandler, which
     * throws if it is still unset.
     */
    @Inject
    public PreviewHandler navigateAction;

    private static final String CATEGORY_ID_KEY = "TemplateListFragment-CATEGORY_ID_ARGS";
    /**
     * Set by setupUi; the empty string when the arguments hold no id.
     */
    public String categoryId;


    /**
     * Yields the fragment-scoped TemplateListViewModel; read through getViewModel.
     */
    public final Lazy viewModelDelegate;
    /**
     * Yields the single TemplateAdapter, which lives as long as the fragment rather than its view.
     */
    public final Lazy templateAdapter;


    public TemplateListFragment() {
        // Supplies the view-model owner, which is this fragment itself, so the view model lives in
        // the fragment's own store rather than the activity's.
        class OwnerProducer extends Lambda implements Function0 {
            final Fragment fragment;

            OwnerProducer(Fragment fragment) {
                super(0);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke() {
                return fragment;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer(this);

        class OwnerLazyProducer extends Lambda implements Function0 {
            final Function0 ownerProducer;

            OwnerLazyProducer(OwnerProducer ownerProducer) {
                super(0);
                this.ownerProducer = ownerProducer;
            }

            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) this.ownerProducer.invoke();
            }
        }
        // NONE mode skips locking; the owner is resolved once and shared by the store, extras and
        // factory producers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLazyProducer(ownerProducer));

        class StoreProducer extends Lambda implements Function0 {
            final Lazy ownerLazy;

            StoreProducer(Lazy ownerLazy) {
                super(0);
                this.ownerLazy = ownerLazy;
            }

            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }


        // Uses the owner's default creation extras when it provides them, otherwise
        // CreationExtras.Empty.
        class ExtrasProducer extends Lambda implements Function0 {
            final Lazy ownerLazy;

            ExtrasProducer(Lazy ownerLazy) {
                super(0);
                this.ownerLazy = ownerLazy;
            }

            @Override
            public final Object invoke() {
                HasDefaultViewModelProviderFactory withExtras;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                if ((owner instanceof HasDefaultViewModelProviderFactory)) {
                    withExtras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    withExtras = null;
                }
                CreationExtras extras = withExtras != null ? withExtras.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }

        // Prefers the owner's default factory; since the owner is this fragment, that is the
        // Hilt-wrapped factory from HiltBindingFragment, with the fragment's own factory as
        // fallback.
        class FactoryProducer extends Lambda implements Function0 {
            final Fragment fragment;
            final Lazy ownerLazy;

            FactoryProducer(Fragment fragment, Lazy ownerLazy) {
                super(0);
                this.fragment = fragment;
                this.ownerLazy = ownerLazy;
            }

            @Override
            public final Object invoke() {
                HasDefaultViewModelProviderFactory withDefault;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                if ((owner instanceof HasDefaultViewModelProviderFactory)) {
                    withDefault = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    withDefault = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = withDefault != null ? withDefault.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }


        // Nothing is created here; the view model is built on the first getValue call, using the
        // store, extras and factory from the producers above.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TemplateListViewModel.class), new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));


        class AdapterProducer extends Lambda implements Function0 {
            AdapterProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new TemplateAdapter(new InterstitialTemplateClickHandler(TemplateListFragment.this));
            }
        }

        // The default lazy mode is synchronized, so only one adapter is built even if first reads
        // race.
        this.templateAdapter = LazyKt.lazy(new AdapterProducer());
    }

    /**
     * Detaches the long-lived adapter from the list of the view being torn down before the base
     * class handles the destroy.
     */
    @Override
    public final void onDestroyView() {
        ((RelativeListBinding) this.binding).list.setAdapter(null);
        super.onDestroyView();
    }


    @Override
    public final RelativeListBinding bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId tracks the child being looked up, so the exception names the first required
        // view not found; for example, if listItem is found but loading is not, the message names
        // the loading id.
        int missingId = R.id.listItem;

        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listItem);
        if (list != null) {
            missingId = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
            if (loading != null) {
                // The root view is cast to RelativeLayout, so the layout root must be one.
                return new RelativeListBinding((RelativeLayout) view, list, loading);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void setupUi() {
        String cateId = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing bundle and a missing key both end up as the empty string below.
            cateId = arguments.getString(CATEGORY_ID_KEY);
        }
        if (cateId == null) {
            cateId = "";
        }

        categoryId = cateId;

        // The current state decides whether a load is needed; a state of another type counts as no
        // state, which always triggers a request.
        Object currentState = getViewModel().state().getValue();
        if (!(currentState instanceof TemplateListUiState)) {
            currentState = null;
        }

        boolean isCurrentCate = false;
        if (currentState != null) {
            isCurrentCate = Intrinsics.areEqual(((TemplateListUiState) currentState).cateId, categoryId);
        }

        // Skips the request when the view model already holds this category, as when the view is
        // rebuilt over the same view model. For instance, with no arguments categoryId is "", and
        // a state whose cateId is "" counts as current, so no event is sent.
        if (!isCurrentCate) {
            EventChannel viewModel = getViewModel();
            viewModel.sendEvent(new GetTemplates(categoryId != null ? categoryId : ""));
        }


        Object viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);

        RelativeListBinding listBinding = (RelativeListBinding) viewBinding;


        // Setup gridRv with adapter and span count grid
        GridLayoutManager layout = new GridLayoutManager(requireContext(), 2);
        listBinding.list.setLayoutManager(layout);


        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        listBinding = (RelativeListBinding) viewBinding;
        // The first read builds the adapter; later views reuse the same one.
        TemplateAdapter templatesAdapter = (TemplateAdapter) templateAdapter.getValue();

        listBinding.list.setAdapter(templatesAdapter);


        // State Loading
        StateFlow loading = getViewModel().state();
        UiStateFlowMapper loadingProvider = new UiStateFlowMapper(loading);

        BooleanFlowMapper loadingFlow = new BooleanFlowMapper(loadingProvider);

        // distinctUntilChanged passes a loading value only when it differs from the previous one,
        // so the spinner is not set again for repeated values.
        FlowObserver.observe(FlowKt.distinctUntilChanged(loadingFlow), this, new LoadingVisibilityHandler(this));


        // State Dataset
        StateFlow dataset = getViewModel().state();
        UiStateFlowWrapper datasetProvider = new UiStateFlowWrapper(dataset);

        TemplateListFlowMapper templatesFlow = new TemplateListFlowMapper(datasetProvider);

        // Consecutive equal lists are dropped, so the adapter diff runs only when the list
        // changes.
        FlowObserver.observe(FlowKt.distinctUntilChanged(templatesFlow), this, new TemplatesUpdateHandler(this));



        // State Event
        Flow eventProvider = getViewModel().events();
        EventFlowMapper eventFlow = new EventFlowMapper(eventProvider);

        // Events are not deduplicated, so each one reaches UiEventHandler.
        FlowObserver.observe(eventFlow, this, new UiEventHandler(this));
    }



    public final TemplateListViewModel getViewModel() {
        // The first call creates the view model; later calls return the same instance.
        return (TemplateListViewModel) viewModelDelegate.getValue();
    }
}
