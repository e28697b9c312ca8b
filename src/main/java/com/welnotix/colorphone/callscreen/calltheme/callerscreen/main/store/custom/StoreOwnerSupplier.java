/*
 * Calls the wrapped FragmentSupplier and casts its result to ViewModelStoreOwner. The cast throws
 * ClassCastException if the supplied object is not one.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.supplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
