/*
 * Hilt's activity managers call savedStateHandleHolder and then build to get a retained component.
 * That component is a ComponentHolder over the shared application component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder of a retained (activity-lifetime) component over the application component.
 */
public final class AppStartup implements ActivityRetainedComponentBuilder {
    public final ApplicationComponent applicationComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public AppStartup(final ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public AppStartup savedStateHandleHolder(final SavedStateHandleHolder holder) {
        // No null check here, unlike the other builders' setters.
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public ComponentHolder build() {
        // Each build creates a new ComponentHolder with its own new ContextFactory, so separate
        // builds never share retained-level state.
        return new ComponentHolder(applicationComponent, new ContextFactory());
    }
}
