/*
 * A lambda that returns the activity's ViewModelStore and reads it afresh on each call. That call
 * must come after the activity is attached to its application, because ComponentActivity throws
 * when asked for its store earlier.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, so the view model lives as long as that store, across
 * configuration changes.
 */
public final class SearchContactViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SearchContactViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Throws instead of returning a null store.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
