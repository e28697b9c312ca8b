/*
 * Returns, as a no-argument function, the CreationExtras that a view model is created with. They
 * are taken from the owner held by the wrapped Lazy, which is read only when invoke runs and not
 * when this object is built.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Builds creation extras from the owner, never returning null to the view model machinery.
 */
public final class ContactDetailCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ContactDetailCreationExtrasProvider(Lazy lazy) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras extras;
        // Reading the Lazy runs its initializer on first use. Its value must be a
        // ViewModelStoreOwner or this cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        // An owner without a default factory, or one giving null extras, falls back to
        // CreationExtras.Empty.
        if(owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        }
        else {
            factoryOwner = null;
        }
        if(factoryOwner == null) {
            extras = null;
        }
        else {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        if(extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
