/*
 * Collects two event streams for the contact search screen from construction on. Permission events
 * pass through ContactPermissionFlow into PermissionStateCoroutine. Search events pass through
 * FilteredFlow into LoadContactsContinuation.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.search;

import base.ViewModelCollector;

import kotlinx.coroutines.flow.FlowKt;

import base.EventChannel;

import search.contacts.ContactPermissionFlow;
import search.contacts.FilteredFlow;
import search.contacts.LoadContactsContinuation;
import search.contacts.PermissionStateCoroutine;
import search.contacts.SearchUiState;

import kotlinx.coroutines.flow.SharedFlow;

import repository.SearchRepository;

public final class SearchContactViewModel extends EventChannel {
    /**
     * Set by SearchContactAct.initViews from the IS_SELECTED_TYPE extra and read by
     * ContactItemListener on each tap.
     */
    public boolean isSelectedType;
    public final SearchRepository repository;

    public SearchContactViewModel(SearchRepository repository) {
        this.repository = repository;

        SharedFlow<Object> permissionEvents = this.createFlow();
        ViewModelCollector.collectIn(new ContactPermissionFlow(permissionEvents), this, new PermissionStateCoroutine(this, null));

        SharedFlow<Object> searchEvents = this.createFlow();
        // distinctUntilChanged drops a FilteredFlow value equal to the previous one, so the same
        // search value twice in a row reaches LoadContactsContinuation only once.
        ViewModelCollector.collectIn(FlowKt.distinctUntilChanged(new FilteredFlow(searchEvents)), this, new LoadContactsContinuation(this));
    }

    /**
     * Null becomes a new SearchUiState(0); otherwise the given instance is returned unchanged.
     */
    public static final SearchUiState defaultIfNull(SearchContactViewModel model, SearchUiState searchUiState) {
        model.getClass();
        return searchUiState == null ? new SearchUiState(0) : searchUiState;
    }
}
