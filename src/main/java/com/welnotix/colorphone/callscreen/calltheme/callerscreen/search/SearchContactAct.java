/*
 * Runs the contact search screen, which inflates its views, sets up a RecyclerView with a fast
 * scroller and connects them to a SearchContactViewModel. initViews reads two intent flags and
 * reports the contact permission to the ViewModel. It starts a first search only when that
 * permission is granted. It then observes four projections of the ViewModel's UI state for
 * loading, permission, list contents and a general renderer. User input flows back through
 * listeners such as ContactItemListener and SearchTextWatcher. Every view step goes through
 * getBinding, so the binding must exist before any of them runs.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import actions.ViewClickListener;

import contacts.ui.ContactListAdapter;

import base.FlowObserver;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.button.MaterialButton;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.themes.fastscroll.FastScrollerThumbView;
import com.welnotix.themes.fastscroll.FastScrollerView;

import app.util2.TemplateDialogs;

import search.contacts.ContactPermission;
import search.contacts.ContactsFlow;
import search.contacts.ContactsListUpdater;
import search.contacts.ContactsScrollListener;
import search.contacts.ContactsVisibilityHandler;
import search.contacts.PermissionEnableFlow;
import search.contacts.FastScrollSectionProvider;
import search.contacts.FocusRequestCoroutine;
import search.contacts.GeneratedComponentActivity;
import search.contacts.LoadingFlow;
import search.contacts.LoadingVisibilityHandler;
import search.contacts.SearchContacts;
import search.contacts.SearchTextWatcher;
import search.contacts.UiStateFlowA;
import search.contacts.UiStateFlowB;
import search.contacts.UiStateFlowC;
import search.contacts.UiStateFlowD;
import search.contacts.UiStateRenderer;

import databinding.SearchContactActBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.ClickListener;

import app.ui.SystemBarsKt;

public final class SearchContactAct extends GeneratedComponentActivity {
    /**
     * Resolved on the first getValue through getViewModel, not at construction.
     */
    public final ViewModelLazy viewModel;
    /**
     * Created on first access in initViews. The adapter's ContactItemListener holds this activity,
     * which is why onDestroy detaches the adapter.
     */
    public final Lazy contactAdapter;

    public SearchContactAct() {
        // Attach ViewModel lifecycle to this Activity
        SearchContactViewModelFactoryProvider viewModelFactoryProvider = new SearchContactViewModelFactoryProvider(this);
        // Each provider receives this activity, and nothing is built until the lazy value is first
        // read.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(SearchContactViewModel.class),
                new SearchContactViewModelStoreProvider(this),
                viewModelFactoryProvider,
                new SearchContactCreationExtrasProvider(this)
        );
        this.contactAdapter = LazyKt.lazy(() -> new ContactListAdapter(new ContactItemListener(SearchContactAct.this)));
    }

    /**
     * Reads the base class's binding and casts it. checkNotNull throws a NullPointerException
     * while the binding is null, so this may only be called once the binding is inflated and still
     * set.
     */
    public static final SearchContactActBinding getBinding(SearchContactAct act) {
        ViewBinding viewBinding = act.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (SearchContactActBinding) viewBinding;
    }

    @Override
    public final void initViews() {
        SearchContactViewModel searchContactViewModel = this.getViewModel();
        Intent intent = this.getIntent();
        // Defaults to false when there is no intent or no extra. ContactItemListener uses it to
        // choose between returning the contact and placing a call.
        searchContactViewModel.isSelectedType = intent != null ? intent.getBooleanExtra("IS_SELECTED_TYPE", false) : false;

        boolean shouldFocus = false;
        Intent focusIntent = this.getIntent();
        if (focusIntent != null) {
            shouldFocus = focusIntent.getBooleanExtra("ON_FOCUS_INPUT", false);
        }
        // ON_FOCUS_INPUT defaults to false the same way. The focus request runs as a coroutine in
        // lifecycleScope, so it is cancelled along with the activity's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusRequestCoroutine(shouldFocus, this, null));

        SearchContactActBinding listBinding = getBinding(this);

        RecyclerView layoutList = listBinding.listItem;
        layoutList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        SearchContactActBinding adapterBinding = getBinding(this);
        ContactListAdapter contactListAdapter = (ContactListAdapter) this.contactAdapter.getValue();

        RecyclerView adapterList = adapterBinding.listItem;
        adapterList.setAdapter(contactListAdapter);

        FastScrollerView scrollerView = getBinding(this).fastScrollerView;
        Intrinsics.checkNotNullExpressionValue(scrollerView, "binding.fastScrollerView");
        RecyclerView scrolledList = getBinding(this).listItem;
        Intrinsics.checkNotNullExpressionValue(scrolledList, "binding.listItem");
        // The fast scroller is attached to the same list the adapter was set on, with a
        // FastScrollSectionProvider given this activity. The thumb view is bound to that scroller
        // afterwards.
        scrollerView.setupWithRecyclerView(scrolledList, new FastScrollSectionProvider(this));

        SearchContactActBinding thumbBinding = getBinding(this);
        FastScrollerView thumbScrollerView = getBinding(this).fastScrollerView;
        Intrinsics.checkNotNullExpressionValue(thumbScrollerView, "binding.fastScrollerView");
        thumbBinding.fastScrollerThumbView.setupWithFastScroller(thumbScrollerView);

        boolean permissionGranted = TemplateDialogs.isContactPermissionGranted(this);
        // The permission state is always dispatched. SearchContacts(null) follows only when
        // permission is granted, so without permission no search event is sent from here.
        this.getViewModel().dispatch(new ContactPermission(permissionGranted));
        if (permissionGranted) {
            this.getViewModel().dispatch(new SearchContacts(null));
        }

        StateFlow<Object> loadingStates = this.getViewModel().getUiState();
        // Each of the four observers reads getUiState through its own mapping.
        // distinctUntilChanged on three of them drops consecutive equal values, so their handlers
        // run only on a change, while UiStateRenderer gets every value UiStateFlowC emits.
        FlowObserver.observe(FlowKt.distinctUntilChanged(new LoadingFlow(new UiStateFlowA(loadingStates))), this, new LoadingVisibilityHandler(this));

        StateFlow<Object> permissionStates = this.getViewModel().getUiState();
        FlowObserver.observe(FlowKt.distinctUntilChanged(new PermissionEnableFlow(new UiStateFlowB(permissionStates))), this, new ContactsVisibilityHandler(this));

        StateFlow<Object> renderStates = this.getViewModel().getUiState();
        FlowObserver.observe(new UiStateFlowC(renderStates), this, new UiStateRenderer(this));

        StateFlow<Object> contactStates = this.getViewModel().getUiState();
        FlowObserver.observe(FlowKt.distinctUntilChanged(new ContactsFlow(new UiStateFlowD(contactStates))), this, new ContactsListUpdater(this));

        SearchContactActBinding scrollBinding = getBinding(this);
        RecyclerView scrollList = scrollBinding.listItem;

        // ContactsScrollListener is added rather than set, so it stacks with any other scroll
        // listeners on the list.
        scrollList.addOnScrollListener(new ContactsScrollListener(this));

        SearchContactActBinding permissionBinding = getBinding(this);
        permissionBinding.requestPermissionBtn.setOnClickListener(new ViewClickListener(this, 4));

        SearchContactActBinding backBinding = getBinding(this);
        backBinding.backBtn.setOnClickListener(new ClickListener(this, 4));

        SearchContactActBinding searchBinding = getBinding(this);
        TextView searchText = searchBinding.searchEdt;
        Intrinsics.checkNotNullExpressionValue(searchText, "binding.searchEdt");
        searchText.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and without attaching, so the inflated root itself is returned
        // and later cast to LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.search_contact_act, null, false);
        // id always holds the view being looked up, so a null lookup falls through the nesting to
        // the throw with that view's ID. For example, if back_btn is found but
        // fastScrollerThumbView is not, the message names fastScrollerThumbView.
        int id = R.id.back_btn;
        AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back_btn);
        if (backBtn != null) {
            id = R.id.fastScrollerThumbView;
            FastScrollerThumbView thumbView = (FastScrollerThumbView) ViewBindings.findChildViewById(view, R.id.fastScrollerThumbView);
            if (thumbView != null) {
                id = R.id.fastScrollerView;
                FastScrollerView scrollerView = (FastScrollerView) ViewBindings.findChildViewById(view, R.id.fastScrollerView);
                if (scrollerView != null) {
                    id = R.id.list_item;
                    RecyclerView listItem = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_item);
                    if (listItem != null) {
                        id = R.id.loading;
                        ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                        if (loading != null) {
                            id = R.id.request_permission_btn;
                            MaterialButton requestPermissionBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.request_permission_btn);
                            if (requestPermissionBtn != null) {
                                id = R.id.request_permission_gr;
                                LinearLayout requestPermissionGr = (LinearLayout) ViewBindings.findChildViewById(view, R.id.request_permission_gr);
                                if (requestPermissionGr != null) {
                                    id = R.id.search_edt;
                                    AppCompatEditText searchEdt = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.search_edt);
                                    if (searchEdt != null) {
                                        return new SearchContactActBinding((LinearLayout) view, backBtn, thumbView, scrollerView,
                                                listItem, loading, requestPermissionBtn, requestPermissionGr, searchEdt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required child is missing. getResourceName turns the tracked ID into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window and system-bar settings are applied before super.onCreate, so they are in place
        // before the base class runs its own creation steps.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), true);
        SystemBarsKt.applyEdgeToEdge(this);
        SystemBarsKt.applySurfaceNavigationBar(this);
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        // Detaching the adapter drops the list's reference to it, and through its listener to this
        // activity. getBinding is called before super.onDestroy, so the binding has to still be
        // set here.
        getBinding(this).listItem.setAdapter(null);
        super.onDestroy();
    }

    /**
     * The first call creates the ViewModel through the lazy holder, and later calls return the
     * same instance.
     */
    public final SearchContactViewModel getViewModel() {
        return (SearchContactViewModel) this.viewModel.getValue();
    }
}
