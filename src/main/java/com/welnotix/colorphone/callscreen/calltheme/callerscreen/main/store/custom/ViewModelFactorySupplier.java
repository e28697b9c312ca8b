/*
 * Picks the ViewModelProvider.Factory for creating the fragment's view model. It uses the owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.owner = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Reading the shared Lazy resolves the owner once, and the store and extras suppliers
        // reuse that same owner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory hasDefault = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) storeOwner : null;

        ViewModelProvider.Factory factory = hasDefault == null ? null : hasDefault.getDefaultViewModelProviderFactory();

        // Covers both an owner without HasDefaultViewModelProviderFactory and one whose default
        // factory is null. The check that follows throws if the result is still null.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
