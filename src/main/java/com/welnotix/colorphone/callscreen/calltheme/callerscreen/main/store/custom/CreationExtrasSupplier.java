/*
 * Supplies the CreationExtras for creating the fragment's view model. It reads them from the owner
 * held in the shared Lazy that CustomFragment builds.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasSupplier(Lazy ownerProducer) {
        super(0);
        this.owner = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // Only an owner that implements HasDefaultViewModelProviderFactory can offer default
        // extras. Any other owner leaves hasDefault null.
        HasDefaultViewModelProviderFactory hasDefault = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) storeOwner : null;

        CreationExtras extras = null;
        if (hasDefault != null) {
            extras = hasDefault.getDefaultViewModelCreationExtras();
        }
        // Falls back to CreationExtras.Empty instead of returning null. This covers both an owner
        // without default extras and an owner whose default extras are null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
