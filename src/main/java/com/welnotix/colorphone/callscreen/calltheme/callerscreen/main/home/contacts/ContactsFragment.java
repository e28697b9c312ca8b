/*
 * setupUi ties the list to a lazily made adapter and a fast scroller and renders the view model's
 * filtered state. refreshContacts runs on every resume: it always reports the permission and
 * reloads contacts only when it is granted. A row tap goes to the PreviewHandler.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contacts.domain.Contact2;
import app.navigation.PreviewHandler;
import app.util2.TemplateDialogs;

import base.FlowObserver;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

import contacts.ContactsClickAction;
import contacts.ContactsFastScrollAction;
import contacts.ContactsFragmentBase;
import contacts.ContactsListRenderAction;
import contacts.ContactsPermissionRefreshAction;
import contacts.ContactsPermissionToggleAction;
import contacts.UiStateFilterFlow;
import contacts.ui.ContactListAdapter;

import databinding.ContactsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Contacts tab: the device contacts with a header per initial and a fast scroller, or a prompt
 * for the contacts permission. A tap opens the contact detail.
 */
public final class ContactsFragment extends ContactsFragmentBase<ContactsBinding> implements ContactListAdapter.ContactActionListener {
    public static final int POSITION = 0;
    /**
     * Must be set before the first row tap, which uses it directly.
     */
    public PreviewHandler navigateAction;
    public final Lazy<ContactsViewModel> viewModel;
    public final Lazy<ContactListAdapter> contactListAdapter;

    public ContactsFragment() {
        super(R.layout.contacts_fr);
        // Built as the viewModels() delegate would: store, extras and factory come from this
        // fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactsViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
        // Lazy, so the adapter, which needs this fragment as its listener, is made on first use in
        // setupUi.
        this.contactListAdapter = LazyKt.lazy(() -> new ContactListAdapter(this));
    }

    public final ContactsViewModel viewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public final ContactsBinding bindView(View view) {
        return ContactsBinding.bind(view);
    }

    @Override
    public final void setupUi() {
        binding.listItem.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listItem.setAdapter(contactListAdapter.getValue());
        binding.fastScrollerView.setupWithRecyclerView(binding.listItem, new ContactsFastScrollAction(this));
        // The thumb follows the scroller, so it is attached once the scroller has the list.
        binding.fastScrollerThumbView.setupWithFastScroller(binding.fastScrollerView);
        binding.requestPermissionBtn.setOnClickListener(view -> new ContactsPermissionRefreshAction(this).invoke(view));
        FlowObserver.observe(new UiStateFilterFlow<>(viewModel().uiState()), this, new ContactsListRenderAction(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back from the permission dialog or from settings shows what was granted.
        refreshContacts();
    }

    /**
     * Sends the permission state and, when contacts may be read, reads them again.
     */
    public final void refreshContacts() {
        boolean granted = TemplateDialogs.isContactPermissionGranted(requireContext());
        // Sent whether granted or not, so a revoke turns the tab back into the prompt.
        new ContactsPermissionToggleAction(this).invoke(granted);
        if (granted) {
            new ContactsClickAction(this).invoke(Unit.INSTANCE);
        }
    }

    @Override
    public final void onContactClick(Contact2 contact) {
        // The tapped contact is not passed on; the handler gets only the action and null.
        navigateAction.handle(PreviewHandler.PreviewAction.HomeShowContactDetail.INSTANCE, null);
    }

    @Override
    public final boolean onContactLongClick(Contact2 contact) {
        // False leaves the long press unconsumed.
        return false;
    }
}
