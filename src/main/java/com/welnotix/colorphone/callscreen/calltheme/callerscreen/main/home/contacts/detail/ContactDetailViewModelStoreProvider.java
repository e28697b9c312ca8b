/*
 * Yields the ViewModelStore of the owner held by the Lazy, which is where view models created
 * through that owner are kept.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ContactDetailViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ContactDetailViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    /**
     * The value of the Lazy must be a ViewModelStoreOwner or the cast below throws.
     */
    @Override
    public final Object invoke() {
        // The shared owner lazy is read only when the store is first requested, not at
        // construction.
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
