/*
 * Returns the fragment it was built with on every call. CustomFragment wraps it so that the
 * fragment itself becomes the view model's store owner.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
