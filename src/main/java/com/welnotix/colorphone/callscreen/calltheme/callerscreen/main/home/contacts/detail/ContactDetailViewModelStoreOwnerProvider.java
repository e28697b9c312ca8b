/*
 * Turns the fragment supplier into a ViewModelStoreOwner supplier, calling the wrapped function
 * and casting its result on every invoke.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactDetailViewModelStoreOwnerProvider extends Lambda implements Function0 {
    /**
     * The field is typed as Function0, but the constructor accepts only a fragment provider.
     */
    public final Function0 provider;

    public ContactDetailViewModelStoreOwnerProvider(ContactDetailFragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast fails for anything other than a ViewModelStoreOwner; a Fragment always is one.
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
