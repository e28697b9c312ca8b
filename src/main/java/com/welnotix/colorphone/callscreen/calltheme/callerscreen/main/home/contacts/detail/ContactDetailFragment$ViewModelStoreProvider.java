package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail;

import el.Function0;

import fl.Lambda;

import o1.LazyValueHelper;

import sk.Lazy;

public final class ContactDetailFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ContactDetailFragment$ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override // el.Function0
    public final Object invoke() {
        // The shared owner lazy is read only when the store is first requested, not at
        // construction.
        return LazyValueHelper.getValue(this.lazy, "owner.viewModelStore");
    }
}
