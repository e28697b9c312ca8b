/*
 * After the empty state is set, the constructor starts three collectors: two on this model's
 * createFlow action streams, one on the repository's stored contacts. Permission and reload
 * requests thus arrive as actions, while list rows follow the stored contacts whenever they
 * change.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts;

import base.EventChannel;
import base.ViewModelCollector;

import contacts.ContactsUiState;
import contacts.InitPermissionHandlerJob;
import contacts.LoadContactsActionFlow;
import contacts.LoadContactsFlowJob;
import contacts.LoadContactsStateUpdateKt;
import contacts.PermissionActionFlow;

import kotlin.coroutines.Continuation;

import repository.SearchRepository;

/**
 * Contacts tab view model: the permission flag from ContactPermission events, a reload of the
 * device contacts on LoadContactsAction, and the stored contacts with their numbers as list rows.
 */
public final class ContactsViewModel extends EventChannel {
    public final SearchRepository contactsUseCase;

    public ContactsViewModel(SearchRepository contactsUseCase) {
        this.contactsUseCase = contactsUseCase;
        setUiState(new ContactsUiState());

        ViewModelCollector.collectIn(new PermissionActionFlow<>(this.createFlow()), this, new InitPermissionHandlerJob(this, null));
        // Each LoadContactsAction runs loadContactsStateUpdate on this model; the action's
        // contents are not read.
        ViewModelCollector.collectIn(new LoadContactsActionFlow<>(this.createFlow()), this,
                (action, continuation) -> LoadContactsStateUpdateKt.loadContactsStateUpdate(this, (Continuation) continuation));
        ViewModelCollector.collectIn(contactsUseCase.repository.observeContacts(), this, new LoadContactsFlowJob(this, null));
    }

    /**
     * Returns the given state, or the empty state when it is null.
     */
    public static ContactsUiState currentState(ContactsViewModel viewModel, ContactsUiState state) {
        // Throws NullPointerException on a null viewModel; the result never depends on it.
        viewModel.getClass();
        // Null yields a fresh default ContactsUiState on each call, not a shared one.
        return state == null ? new ContactsUiState() : state;
    }
}
