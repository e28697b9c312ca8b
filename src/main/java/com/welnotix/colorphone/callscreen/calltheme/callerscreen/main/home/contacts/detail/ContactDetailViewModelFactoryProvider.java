/*
 * Reads the owner from the Lazy when invoke runs and asks it, then the fragment, for a default
 * ViewModelProvider.Factory, returning the first one that is not null. If neither gives a factory,
 * the Kotlin null check throws instead of returning null.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Picks the view model factory, preferring the owner's default and keeping the fragment as the
 * fallback source.
 */
public final class ContactDetailViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    /**
     * Arity 0 matches the no-argument invoke of Function0.
     */
    public ContactDetailViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        HasDefaultViewModelProviderFactory factoryOwner;
        // The value of the Lazy must be a ViewModelStoreOwner or this cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        if(owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        }
        else {
            factoryOwner = null;
        }
        // Example: an owner that is a plain ViewModelStoreOwner without
        // HasDefaultViewModelProviderFactory leaves factory null here, so the fragment's default
        // factory is used below.
        if(factoryOwner == null) {
            factory = null;
        }
        else {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        // Used when the owner has no default factory or returns null from it.
        if(factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Fails fast with this expression text if both sources gave null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
