/*
 * Hilt passes a SavedStateHandle and a ViewModelLifecycle to this builder before each view model
 * is created. build then returns a ViewModelCImpl that holds the handle, so each view model gets
 * its own component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component that makes one view model, with its saved state.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final ApplicationComponent applicationComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(final ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(final SavedStateHandle handle) {
        // checkNotNull throws NullPointerException on a null handle before build is reached.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(final ViewModelLifecycle lifecycle) {
        // checkNotNull throws NullPointerException on a null lifecycle.
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelCImpl build() {
        // Only savedStateHandle is required: build throws IllegalStateException if it was never
        // set, while viewModelLifecycle is not checked here.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(applicationComponent, savedStateHandle);
    }
}
