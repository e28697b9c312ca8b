/*
 * One of three lambdas the search activity's view model lookup takes, beside the store and factory
 * providers. It holds only the activity and reads its default creation extras on each call; these
 * include the launching intent's extras as default arguments.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default creation extras, which the factory reads only when it first
 * builds the view model.
 */
public final class SearchContactCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SearchContactCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read at call time rather than at construction, so the extras reflect the activity's
        // intent at that moment.
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws instead of passing null extras to the factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
