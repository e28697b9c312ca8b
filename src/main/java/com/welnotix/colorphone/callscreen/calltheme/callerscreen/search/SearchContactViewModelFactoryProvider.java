/*
 * A lambda that hands the view model lookup the activity's default factory. It reads the factory
 * on each call and never when built, so nothing is asked of the activity until a view model is
 * needed.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy. It is invoked only when the
 * view model is first requested.
 */
public final class SearchContactViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    /**
     * Keeps only the reference, so this lambda may be created before the activity's onCreate.
     */
    public SearchContactViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Throws instead of passing a null factory on.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
