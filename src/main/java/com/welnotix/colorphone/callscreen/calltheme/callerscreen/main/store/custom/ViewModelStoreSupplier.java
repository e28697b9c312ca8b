/*
 * Gives createViewModelLazy the ViewModelStore of the owner held in the shared Lazy. The view
 * model is therefore kept in that owner's store, which is the fragment's when wired from
 * CustomFragment.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy ownerProducer) {
        super(0);
        this.owner = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
