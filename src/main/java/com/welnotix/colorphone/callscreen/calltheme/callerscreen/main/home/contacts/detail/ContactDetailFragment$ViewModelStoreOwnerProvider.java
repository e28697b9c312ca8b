package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import el.Function0;

import fl.Lambda;

public final class ContactDetailFragment$ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ContactDetailFragment$ViewModelStoreOwnerProvider(ContactDetailFragment$FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override // el.Function0
    public final Object invoke() {
        // The cast fails for anything other than a ViewModelStoreOwner; a Fragment always is one.
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
