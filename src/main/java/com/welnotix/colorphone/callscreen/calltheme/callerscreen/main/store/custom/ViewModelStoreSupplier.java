package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o1.c0_2;

/**
 * Supplies the store that holds CustomViewModel, taken from the shared lazy owner on first call.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy ownerProducer) {
        super(0);
        this.owner = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return c0_2.a(owner, "owner.viewModelStore");
    }
}
