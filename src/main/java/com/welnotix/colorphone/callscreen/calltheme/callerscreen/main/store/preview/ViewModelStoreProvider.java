/*
 * Returns the view model store of the shared store owner, resolving the lazy on first use; the
 * cast fails if the resolved value isn't a ViewModelStoreOwner.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy storeOwner;

    public ViewModelStoreProvider(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeOwner.getValue()).getViewModelStore();
    }
}
